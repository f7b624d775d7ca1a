/*
 * Host and guest PK components, both empty Component subclasses with default presenter and view
 * types.
 */
package com.teldafen.mobile.meipai.pk.ui

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

class MeiPaiPkHostComponent : Component<MvpPresenter<MvpView>, MvpView>()

class MeiPaiPkGuestComponent : Component<MvpPresenter<MvpView>, MvpView>()
