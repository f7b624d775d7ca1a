/*
 * register gives out IEntCore's stream of streamer broadcasts, switched onto the Android main
 * thread so subscribers can touch views directly.
 */
package com.teldafen.mobile.meipai.banner.model

import android.support.v4.app.FragmentActivity
import com.yy.ent.mobile.mp.streamer.server.msg.nano.MeiPaiStreamerBroadcast
import com.yymobile.core.CoreFactory
import com.yymobile.core.ent.IEntCore
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.WeakHashMap

/**
 * One receiver per activity, forgotten with the activity.
 */
class BannerBroadcastReceiver private constructor() {

    companion object {
        /**
         * Values hold no reference to their activity, so the weak key alone decides when an entry
         * can be collected.
         */
        private val sReceivers = WeakHashMap<FragmentActivity, BannerBroadcastReceiver>()

        @JvmStatic
        fun get(activity: FragmentActivity): BannerBroadcastReceiver = synchronized(sReceivers) {
            sReceivers.getOrPut(activity) { BannerBroadcastReceiver() }
        }
    }

    fun register(): Observable<MeiPaiStreamerBroadcast.StreamerBroadcast> =
            CoreFactory.getCore(IEntCore::class.java)
                    .registerBroadcast(MeiPaiStreamerBroadcast.StreamerBroadcast::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
}
