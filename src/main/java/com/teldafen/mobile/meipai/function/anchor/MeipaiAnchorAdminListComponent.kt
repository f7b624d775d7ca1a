/*
 * Shows the current channel's admins in a full-screen dialog that slides in. Once the view exists,
 * the back button is set to dismiss the dialog and the bound presenter is asked to load the
 * admins. The presenter then calls back updateRecyclerView with the loaded list, and that method
 * sets up the list. setUpImmersionBar styles the status bar and hides the navigation bar, but only
 * in the MEIPAI flavor.
 */
package com.teldafen.mobile.meipai.function.anchor

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.userinfo.entity.MPSimpleUserInfo
import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.yy.android.sniper.annotation.mvp.DelegateBind
import com.yy.mobile.mvp.MvpDialogFragment
import com.yy.mobile.mvp.MvpView

@DelegateBind(presenter = MeipaiAnchorAdminListPresenter::class)
class MeipaiAnchorAdminListComponent : MvpDialogFragment<MeipaiAnchorAdminListPresenter, MeipaiAnchorAdminListComponent>(), MvpView {

    private var root: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen, no-action-bar theme is set in onCreate because setStyle only takes
        // effect if it runs before the dialog is built in onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_NoActionBar_Fullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The window can be null, so the animation and the stretch to match the parent in both
            // directions are applied only when it exists.
            window?.let {
                it.setWindowAnimations(R.style.mp_slide_enter_animation)
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.meipai_layout_anchor_admin_list, container, false).also {
            root = it;
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        assignView()
    }

    private fun assignView() {
        // The view is non-null here because this runs from onViewCreated.
        with(view!!) {
            findViewById<ImageView>(R.id.meipai_admin_list_back).run {
                setOnClickListener {
                    dismiss()
                }
            }
        }
        // This starts the asynchronous load, so the list stays empty until the presenter calls
        // updateRecyclerView.
        mPresenter.requestListOfUserInfo()
    }

    fun updateRecyclerView(list: List<MPSimpleUserInfo>) {
        // When the fragment is detached, context is null and the call does nothing.
        context?.apply {
            with(view!!) {
                findViewById<RecyclerView>(R.id.meipai_admin_list_recycler_view)
                        .layoutManager = LinearLayoutManager(this@apply)

                // Each call builds a new adapter from a mutable copy of the list, so the adapter
                // can change its own items without touching the caller's list.
                findViewById<RecyclerView>(R.id.meipai_admin_list_recycler_view)
                        .adapter = MeipaiAnchorAdminAdapter(this@apply,
                            fragmentManager!!, list.toMutableList())

                // Nested scrolling is turned off for the list.
                findViewById<RecyclerView>(R.id.meipai_admin_list_recycler_view)
                        .isNestedScrollingEnabled = false
            }
        }
    }

    protected fun setUpImmersionBar() {
        if (Spdt.currentFlavor() is MEIPAI) {
            // On notch screens the bar also fits system windows, so content is padded below the
            // status bar rather than drawn beneath it.
            if (ImmersionBar.hasNotchScreen(this)) {
                ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.meipai_live_color_535456)
                        .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
            } else {
                ImmersionBar.with(this).statusBarColor(R.color.meipai_live_color_535456)
                        .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
            }
        }
    }

    companion object {
        const val TAG = "MeipaiAnchorAdminListComponent"
    }
}
