/*
 * Two empty Component subclasses with default presenter and view types; neither adds any
 * behaviour.
 */
package com.teldafen.mobile.meipai.function.audience

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

class MeiPaiInteractiveComponent : Component<MvpPresenter<MvpView>, MvpView>()

class MeiPaiLineInteractiveComponent : Component<MvpPresenter<MvpView>, MvpView>()
