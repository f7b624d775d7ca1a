/*
 * Two empty Component subclasses with default presenter and view types; all their behaviour is
 * inherited.
 */
package com.teldafen.mobile.meipai.chat.ui

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

class MeiPaiChatComponent : Component<MvpPresenter<MvpView>, MvpView>()

class MeiPaiChatEmotionComponent : Component<MvpPresenter<MvpView>, MvpView>()
