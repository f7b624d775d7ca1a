/*
 * Fetches user profiles and share info from the server through entRequest and delivers every
 * result on the Android main thread. Both profile methods go through requestUsers, whose response
 * must echo the requested uid array. Only single-user basic info is cached, in a concurrent map
 * keyed by uid, and getMPBasicUserInfoFromCache reads that cache.
 */
package com.teldafen.mobile.meipai.userinfo

import com.teldafen.mobile.meipai.api.YYShareInfo
import com.teldafen.mobile.meipai.userinfo.entity.MPBasicUserInfo
import com.teldafen.mobile.meipai.userinfo.entity.MPSimpleUserInfo
import com.teldafen.mobile.meipai.util.entRequest
import com.yy.ent.mobile.meipai.nano.MeiPaiProtocol
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.ConcurrentHashMap

object MeiPaiUserInfoCore {
    private val basicInfoCache = ConcurrentHashMap<Long, MPBasicUserInfo>()

    /**
     * If the response lacks the uid, first throws NoSuchElementException. That fails the Single
     * and nothing is cached.
     */
    fun requestMPBasicUserInfo(uid: Long): Single<MPBasicUserInfo> = requestUsers(longArrayOf(uid))
            .map { users -> users.first { it.uid == uid }.let { MPBasicUserInfo(it.uid, it.nickname, it.avatar) } }
            .doOnSuccess { basicInfoCache[uid] = it }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Null uids are dropped. The result keeps the server's order and has no entry for uids the
     * server leaves out. Nothing here is cached.
     */
    fun requestListOfSimpleUserInfo(uids: List<Long?>): Single<List<MPSimpleUserInfo>> =
            requestUsers(uids.filterNotNull().toLongArray())
                    .map { users -> users.map { MPSimpleUserInfo(it.uid, it.nickname, it.avatar) } }
                    .observeOn(AndroidSchedulers.mainThread())

    fun requestYYShareInfo(info: MPBasicUserInfo): Single<YYShareInfo> =
            entRequest(MeiPaiProtocol.ShareInfoReq().apply { uid = info.uid }, MeiPaiProtocol.ShareInfoResp::class.java, { it.result }) { it.uid == info.uid }
                    .map { YYShareInfo(it.shareUrl, it.imgUrl, it.title) }
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Only a successful requestMPBasicUserInfo fills this, so the answer stays null until one has
     * finished for that uid.
     */
    fun getMPBasicUserInfoFromCache(uid: Long): MPBasicUserInfo? = basicInfoCache[uid]

    private fun requestUsers(uids: LongArray): Single<Array<MeiPaiProtocol.UserInfo>> =
            entRequest(MeiPaiProtocol.UserInfoReq().apply { this.uids = uids }, MeiPaiProtocol.UserInfoResp::class.java, { it.result }) { it.uids.contentEquals(uids) }
                    .map { it.users }
}
