/*
 * Tracks whether the turntable dial is running, from the server's TurntableBroadcast. The
 * subscription is made once, when the instance is built, so the flag always follows the latest
 * broadcast. closeTurntable clears only the local flag, and a later broadcast can set it again.
 */
package com.teldafen.mobile.meipai.turntable.core

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.ent.mobile.meipai.nano.MeiPaiProtocol
import com.yy.mobile.util.RxUtils
import com.yymobile.core.CoreFactory
import com.yymobile.core.ent.IEntCore

@DartsRegister(dependent = IMPTurntableCore::class)
class MPTurntableCoreImpl : IMPTurntableCore {
    /**
     * Broadcasts write this flag and callers read it, possibly on different threads, so it is
     * volatile.
     */
    @Volatile
    private var running = false

    init {
        CoreFactory.getCore(IEntCore::class.java).registerBroadcast(MeiPaiProtocol.TurntableBroadcast::class.java)
                .subscribe({ running = it.running }, RxUtils.errorConsumer(TAG))
    }

    override fun isDialRunning(): Boolean = running

    override fun closeTurntable() {
        running = false
    }

    companion object {
        const val TAG = "MPTurntableCoreImpl"
    }
}
