/*
 * Two empty Component subclasses with default presenter and view types; all behaviour is
 * inherited.
 */
package com.teldafen.mobile.meipai.lianmai.audience

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

class MeiPaiLineAudienceVideoComponent : Component<MvpPresenter<MvpView>, MvpView>()

class MeiPaiLinePreviewComponent : Component<MvpPresenter<MvpView>, MvpView>()
