/*
 * Keeps the task entry view in step with task events. It forwards each incoming task broadcast to
 * the matching view callback and can query the full anchor task info on demand. The class never
 * calls either method itself, so its owner must start both.
 */
package com.teldafen.mobile.meipai.task.presenter

import com.teldafen.mobile.meipai.task.core.IMeiPaiLiveTaskCore
import com.teldafen.mobile.meipai.task.dto.AnchorTaskInfo
import com.teldafen.mobile.meipai.task.ui.MeiPaiLiveTaskEntryComponent
import com.yy.ent.mobile.meipai.anchor.task.domain.pb.nano.MeiPaiAnchorTask
import com.yy.mobile.mvplifecycle2.MvpPresenterEvent
import com.yy.mobile.mvplifecycle2.RxMvpPresenter
import com.yy.mobile.util.RxUtils
import com.yymobile.core.CoreFactory
import com.yymobile.core.ent.IEntCore

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class MeiPaiLiveTaskEntryPresenter : RxMvpPresenter<MeiPaiLiveTaskEntryComponent>() {

    companion object {
        private const val TAG = "MeiPaiLiveTaskEntryPresenter"
    }

    /**
     * This subscription lasts until DESTROY rather than DETACH, so broadcasts keep arriving after
     * a detach. Errors are only logged under TAG.
     */
    fun registerBroadcasts() {
        CoreFactory.getCore(IEntCore::class.java)
            .registerBroadcast(MeiPaiAnchorTask.TaskBroadcast::class.java)
            .compose(bindUntilEvent(MvpPresenterEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<MeiPaiAnchorTask.TaskBroadcast> {
                // Any type outside 1 to 5 is ignored, and every callback is skipped while view is
                // null.
                when (it.type) {
                    1 -> {
                        // 单个任务完成
                        view?.onTaskFinished(it.content)
                    }
                    2 -> {
                        // 分类任务完成
                        view?.onTaskCategoryFinished(it.content)
                    }
                    3 -> {
                        // 所有任务完成
                        view?.onAllTasksFinished(it.content)
                    }
                    4 -> {
                        // 任务进度更新
                        view?.onTaskProgressUpdate(it.taskId, it.taskName, it.progressText)
                    }
                    5 -> {
                        // 等级提升
                        view?.onLevelUp(it.level)
                    }
                }
            }, RxUtils.errorConsumer(TAG))
    }

    /**
     * initial and animate are passed unchanged to onViewUpdate with the result. On failure the
     * error is only logged, and the view gets no callback.
     */
    fun queryAnchorTaskInfo(initial: Boolean, animate: Boolean) {
        CoreFactory.getCore(IMeiPaiLiveTaskCore::class.java)
            .queryAnchorTaskInfo()
            .compose(bindUntilEvent(MvpPresenterEvent.DETACH))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<AnchorTaskInfo> { anchorTaskInfo ->
                view?.onViewUpdate(anchorTaskInfo, initial, animate)
            }, RxUtils.errorConsumer(TAG))
    }
}
