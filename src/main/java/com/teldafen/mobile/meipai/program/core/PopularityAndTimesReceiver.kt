/*
 * Process-wide relay that, once init has run, pushes each popularity broadcast's value into a
 * BehaviorSubject, so late subscribers still get the latest value.
 */
package com.teldafen.mobile.meipai.program.core

import com.yy.ent.mobile.meipai.nano.MeiPaiProtocol
import com.yy.mobile.util.log.MLog
import com.yymobile.core.CoreFactory
import com.yymobile.core.ent.IEntCore
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

object PopularityAndTimesReceiver {

    val popularity: BehaviorSubject<Long> = BehaviorSubject.create()

    private var disposable: Disposable? = null

    @Synchronized
    fun init() {
        // Repeated init calls keep the first subscription. The lock stops two threads from both
        // subscribing.
        if (disposable != null) return
        disposable = CoreFactory.getCore(IEntCore::class.java)
                .registerBroadcast(MeiPaiProtocol.PopularityBroadcast::class.java)
                .subscribe({ popularity.onNext(it.popularity) }, {
                    MLog.error("PopularityAndTimesReceiver", "popularity broadcast error = $it", it)
                })
    }
}
