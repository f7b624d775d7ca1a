/*
 * Shows a one-line task entry, "Lv.<level> <progress>", which opens the task detail dialog when
 * clicked. Once its view exists, it asks the presenter to register broadcasts and run the first
 * task query. Presenter callbacks replace the progress text. The level is kept apart, so a
 * level-up repaints with the last progress. Both values live in fields, so onCreateView repaints a
 * recreated view with the latest state, and updates that arrive while there is no view are kept.
 */
package com.teldafen.mobile.meipai.task.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldafen.mobile.meipai.task.dto.AnchorTaskInfo
import com.teldafen.mobile.meipai.task.presenter.MeiPaiLiveTaskEntryPresenter
import com.yy.android.sniper.annotation.mvp.DelegateBind
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

@DelegateBind(presenter = MeiPaiLiveTaskEntryPresenter::class)
class MeiPaiLiveTaskEntryComponent : Component<MeiPaiLiveTaskEntryPresenter, MeiPaiLiveTaskEntryComponent>(), MvpView {

    private var mLevel = 0
    private var mProgress = ""
    private var mTextView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return TextView(inflater.context).apply {
            setOnClickListener {
                // The dialog goes through the activity's fragment manager under its TAG. When the
                // component has no activity, the click does nothing.
                activity?.supportFragmentManager?.let { MeiPaiLiveTaskDetailComponent().show(it, MeiPaiLiveTaskDetailComponent.TAG) }
            }
            mTextView = this
            showProgress(mProgress)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.registerBroadcasts()
        presenter.queryAnchorTaskInfo(true, false)
    }

    override fun onDestroyView() {
        mTextView = null
        super.onDestroyView()
    }

    fun onTaskFinished(content: String) = showProgress(content)

    fun onTaskCategoryFinished(content: String) = showProgress(content)

    fun onAllTasksFinished(content: String) = showProgress(content)

    fun onTaskProgressUpdate(taskId: Int, taskName: String, progressText: String) = showProgress("$taskName $progressText")

    /**
     * Only the prefix changes. Level 3 with progress "任务 1/4" shows "Lv.3 任务 1/4".
     */
    fun onLevelUp(level: Int) {
        mLevel = level
        showProgress(mProgress)
    }

    fun onViewUpdate(info: AnchorTaskInfo, initial: Boolean, animate: Boolean) {
        mLevel = info.level
        val tasks = info.tasks.orEmpty()
        // Tasks with a status above zero count as done. Statuses 0, 1 and 2 give "任务 2/3", and no
        // tasks gives "任务 0/0". The initial and animate flags are not read here.
        showProgress("任务 ${tasks.count { it.status > 0 }}/${tasks.size}")
    }

    private fun showProgress(progress: String) {
        mProgress = progress
        // Before onCreateView or after onDestroyView the text is only stored, and the next
        // onCreateView paints it.
        mTextView?.text = "Lv.$mLevel $progress"
    }
}
