/*
 * A component with no behaviour beyond the base Component.
 */
package com.teldafen.mobile.meipai.webact

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

class MPWebActivityModule : Component<MvpPresenter<MvpView>, MvpView>()
