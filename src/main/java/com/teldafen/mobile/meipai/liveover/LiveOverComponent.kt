/*
 * Empty Component subclass; all its behaviour comes from its base class.
 */
package com.teldafen.mobile.meipai.liveover

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

class LiveOverComponent : Component<MvpPresenter<MvpView>, MvpView>()
