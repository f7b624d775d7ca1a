/*
 * Shows or hides the PK icon and PK word inside one view, following PK state broadcasts handled on
 * the main thread.
 */
package com.teldafen.mobile.meipai.pk.ui.viewdelegate

import android.app.Activity
import android.view.View
import com.teldafen.mobile.meipai.R
import com.yy.ent.mobile.meipai.nano.MeiPaiProtocol
import com.yy.mobile.util.RxUtils
import com.yymobile.core.CoreFactory
import com.yymobile.core.ent.IEntCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class PkIconViewUpdateDelegate(private val view: View, activity: Activity?) {

    private var disposable: Disposable? = null

    fun onInitView() {
        // Disposing the old subscription first lets onInitView run again without stacking a second
        // listener.
        disposable?.dispose()
        disposable = CoreFactory.getCore(IEntCore::class.java)
                .registerBroadcast(MeiPaiProtocol.PkStateBroadcast::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pk ->
                    val visibility = if (pk.inPk) View.VISIBLE else View.GONE
                    // Each child is looked up on every broadcast and skipped when absent, so a
                    // layout missing either id still works.
                    view.findViewById<View>(R.id.meipai_pk_icon)?.visibility = visibility
                    view.findViewById<View>(R.id.meipai_pk_word)?.visibility = visibility
                }, RxUtils.errorConsumer("PkIconViewUpdateDelegate"))
    }

    /**
     * Stops updates; onInitView has to run again to resume them.
     */
    fun onDestroyView() {
        disposable?.dispose()
    }
}
