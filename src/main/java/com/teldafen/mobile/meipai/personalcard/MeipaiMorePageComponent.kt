/*
 * MVP dialog fragment whose presenter, bound through DelegateBind, supplies the rows. The view is
 * a plain vertical RecyclerView over MeipaiMorePageAdapter.
 */
package com.teldafen.mobile.meipai.personalcard

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yy.android.sniper.annotation.mvp.DelegateBind
import com.yy.mobile.mvp.MvpDialogFragment
import com.yy.mobile.mvp.MvpView

@DelegateBind(presenter = MeipaiMorePagePresenter::class)
class MeipaiMorePageComponent : MvpDialogFragment<MeipaiMorePagePresenter, MeipaiMorePageComponent>(), MvpView {

    private val adapter = MeipaiMorePageAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Pulls the presenter's dataSet before the list is built, so the first layout already has
        // rows. This requires mPresenter to be ready by the time onCreateView runs.
        notifyItemsChange()
        return RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }
    }

    fun notifyItemsChange() {
        adapter.items = mPresenter.dataSet
        adapter.notifyDataSetChanged()
    }
}
