/*
 * Empty Component subclass; all its behaviour comes from the base class.
 */
package com.teldafen.mobile.meipai.danmaku

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

class BarrageComponent : Component<MvpPresenter<MvpView>, MvpView>()
