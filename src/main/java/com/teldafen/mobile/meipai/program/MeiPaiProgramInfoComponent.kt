/*
 * Component whose whole view is a single text view showing the latest popularity value from
 * PopularityAndTimesReceiver.
 */
package com.teldafen.mobile.meipai.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldafen.mobile.meipai.program.core.PopularityAndTimesReceiver
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.util.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers

class MeiPaiProgramInfoComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onViewCreated casts this view back to TextView, so the returned view must stay a
        // TextView.
        return TextView(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The BehaviorSubject replays its last value on subscribe, so the text fills in at once if
        // a value has already arrived. bindToLifecycle ends the stream with the component.
        PopularityAndTimesReceiver.popularity
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (view as TextView).text = "人气 $it" }, RxUtils.errorConsumer("MeiPaiProgramInfoComponent"))
    }
}
