/*
 * Shows a dialog with one text row per anchor task, or a single failure row when loading fails.
 * The presenter delivers its results through onViewUpdate and onLoadError. Every result is stored
 * in mRows before it is drawn. An update that arrives while there is no view is therefore drawn
 * when onCreateView next builds the list. After onDestroyView, mList is null, so updates are
 * stored but not drawn.
 */
package com.teldafen.mobile.meipai.task.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.teldafen.mobile.meipai.task.dto.AnchorTaskInfo
import com.teldafen.mobile.meipai.task.presenter.MeiPaiLiveTaskDetailPresenter
import com.yy.android.sniper.annotation.mvp.DelegateBind
import com.yy.mobile.mvp.MvpDialogFragment

@DelegateBind(presenter = MeiPaiLiveTaskDetailPresenter::class)
class MeiPaiLiveTaskDetailComponent : MvpDialogFragment<MeiPaiLiveTaskDetailPresenter, MeiPaiLiveTaskDetailComponent>() {

    companion object {
        const val TAG = "MeiPaiLiveTaskDetailComponent"
    }

    /**
     * Holds the last rows shown. It outlives the view so that a rebuilt view shows the same list.
     */
    private var mRows: List<String> = emptyList()
    private var mList: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            mList = this
            showRows(mRows)
        }
    }

    override fun onDestroyView() {
        mList = null
        super.onDestroyView()
    }

    fun onViewUpdate(info: AnchorTaskInfo) {
        // Each row is the name and the progress text joined by a space. Name "A" with text "1/3"
        // gives "A 1/3". A task with both null gives a row holding a single space. Null tasks give
        // an empty list.
        showRows(info.tasks.orEmpty().map { "${it.name.orEmpty()} ${it.progressText.orEmpty()}" })
    }

    fun onLoadError() {
        showRows(listOf("任务加载失败"))
    }

    private fun showRows(rows: List<String>) {
        mRows = rows
        // Without a view the rows are only stored; with one, the old rows are removed so that rows
        // never pile up.
        mList?.apply {
            removeAllViews()
            rows.forEach { addView(TextView(context).apply { text = it }) }
        }
    }
}
