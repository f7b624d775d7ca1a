/*
 * Builds an empty FrameLayout with a fixed id and places the task entry component into it as a
 * child fragment. The entry component therefore lives and dies with this component's view.
 */
package com.teldafen.mobile.meipai.vacancy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.task.ui.MeiPaiLiveTaskEntryComponent
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

class MeiPaiExtensibleVacancyComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FrameLayout(inflater.context).apply { id = R.id.meipai_vacancy_task_entry }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment manager restores a child fragment it already holds on recreation, so adding
        // without this check would stack a second entry component.
        if (childFragmentManager.findFragmentById(R.id.meipai_vacancy_task_entry) == null) {
            childFragmentManager.beginTransaction().add(R.id.meipai_vacancy_task_entry, MeiPaiLiveTaskEntryComponent()).commit()
        }
    }
}
