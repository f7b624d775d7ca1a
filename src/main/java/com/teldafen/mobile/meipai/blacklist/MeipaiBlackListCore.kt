/*
 * Each call builds a request for one uid. It passes entRequest the response class, a lambda
 * reading the response's result, and a predicate that accepts only responses carrying the same
 * uid.
 */
package com.teldafen.mobile.meipai.blacklist

import com.teldafen.mobile.meipai.util.entRequest
import com.yy.ent.mobile.meipai.nano.MeiPaiProtocol
import io.reactivex.Single

object MeipaiBlackListCore {

    /**
     * The status response is reduced to its inBlackList flag.
     */
    fun queryBlackStatus(uid: Long): Single<Boolean> =
            entRequest(MeiPaiProtocol.BlackStatusReq().also { it.uid = uid }, MeiPaiProtocol.BlackStatusResp::class.java, { it.result }) { it.uid == uid }
                    .map { it.inBlackList }

    fun intoBlackList(uid: Long): Single<MeiPaiProtocol.IntoBlackListResp> =
            entRequest(MeiPaiProtocol.IntoBlackListReq().also { it.uid = uid }, MeiPaiProtocol.IntoBlackListResp::class.java, { it.result }) { it.uid == uid }
}
