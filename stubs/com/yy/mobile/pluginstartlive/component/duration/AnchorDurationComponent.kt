// Stand-in for the host's live duration component; shows nothing here.
package com.yy.mobile.pluginstartlive.component.duration

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

open class AnchorDurationComponent : Component<MvpPresenter<MvpView>, MvpView>()
