/*
 * Two components with no behaviour of their own, each a plain Component over the generic presenter
 * and view types.
 */
package com.teldafen.mobile.meipai.touch

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

class MeiPaiTouchComponent : Component<MvpPresenter<MvpView>, MvpView>()

class MeipaiAfterClearComponent : Component<MvpPresenter<MvpView>, MvpView>()
