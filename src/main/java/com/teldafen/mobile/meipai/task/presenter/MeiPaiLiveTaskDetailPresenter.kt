/*
 * Loads the anchor's task info once, when the presenter is created, and hands it to the detail
 * view. onCreate calls initData, which calls queryAnchorTaskInfo. That method fetches from the
 * core, drops the subscription on DETACH, and moves to the main thread. It then passes either the
 * result or an error signal to the view.
 */
package com.teldafen.mobile.meipai.task.presenter

import android.os.Bundle

import com.teldafen.mobile.meipai.task.core.IMeiPaiLiveTaskCore
import com.teldafen.mobile.meipai.task.dto.AnchorTaskInfo
import com.teldafen.mobile.meipai.task.ui.MeiPaiLiveTaskDetailComponent
import com.yy.mobile.mvplifecycle2.MvpPresenterEvent
import com.yy.mobile.mvplifecycle2.RxMvpPresenter
import com.yymobile.core.CoreFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class MeiPaiLiveTaskDetailPresenter : RxMvpPresenter<MeiPaiLiveTaskDetailComponent>() {

    companion object {
        private const val TAG = "MeiPaiLiveTaskDetailPresenter"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    private fun initData() {
        queryAnchorTaskInfo()
    }

    fun queryAnchorTaskInfo() {
        CoreFactory.getCore(IMeiPaiLiveTaskCore::class.java)
            .queryAnchorTaskInfo()
            .compose(bindUntilEvent(MvpPresenterEvent.DETACH))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<AnchorTaskInfo> { anchorTaskInfo ->
                view?.onViewUpdate(anchorTaskInfo)
            }, Consumer<Throwable> {
                // The Throwable is discarded, so the view only learns that loading failed, not
                // why.
                view?.onLoadError()
            })
    }
}
