/*
 * Looks up the gift broadcasts recorded so far for one actid.
 */
package com.teldafen.mobile.meipai.gift.core

import com.yy.ent.mobile.meipai.nano.MeiPaiProtocol

interface IMPGiftCore {
    fun getGiftsInLive(actid: String?): List<MeiPaiProtocol.GiftBroadcast>
}
