/*
 * A component with no behaviour beyond the base Component.
 */
package com.teldafen.mobile.meipai.video

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

class MeiPaiVideoWaterMarkComponent : Component<MvpPresenter<MvpView>, MvpView>()
