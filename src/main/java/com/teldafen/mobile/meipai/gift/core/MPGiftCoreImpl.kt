/*
 * Subscribes to gift broadcasts once, at construction, and files each broadcast under its actid.
 * getGiftsInLive can then return every gift seen for that id, in arrival order.
 */
package com.teldafen.mobile.meipai.gift.core

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.ent.mobile.meipai.nano.MeiPaiProtocol
import com.yy.mobile.util.RxUtils
import com.yymobile.core.CoreFactory
import com.yymobile.core.ent.IEntCore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

@DartsRegister(dependent = IMPGiftCore::class)
class MPGiftCoreImpl : IMPGiftCore {
    /**
     * A concurrent map with copy-on-write lists lets appends and reads happen on different threads
     * without explicit locking.
     */
    private val gifts = ConcurrentHashMap<String, MutableList<MeiPaiProtocol.GiftBroadcast>>()

    init {
        CoreFactory.getCore(IEntCore::class.java).registerBroadcast(MeiPaiProtocol.GiftBroadcast::class.java)
                .subscribe({ gifts.getOrPut(it.actid ?: "") { CopyOnWriteArrayList() }.add(it) }, RxUtils.errorConsumer(TAG))
    }

    /**
     * Returns a snapshot copy; a null or unseen actid gives an empty list.
     */
    override fun getGiftsInLive(actid: String?): List<MeiPaiProtocol.GiftBroadcast> =
            actid?.let { gifts[it]?.toList() } ?: emptyList()

    companion object {
        const val TAG = "MPGiftCoreImpl"
    }
}
