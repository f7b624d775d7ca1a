/*
 * Empty Component subclass that inherits everything from its base class.
 */
package com.teldafen.mobile.meipai.function.anchor

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

class MeiPaiAnchorTipsComponent : Component<MvpPresenter<MvpView>, MvpView>()
