/*
 * Two empty Component subclasses with default presenter and view types; all their behaviour is
 * inherited.
 */
package com.teldafen.mobile.meipai.gift

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

class GiftAnimationModule : Component<MvpPresenter<MvpView>, MvpView>()

class GiftAnimationTopModule : Component<MvpPresenter<MvpView>, MvpView>()
