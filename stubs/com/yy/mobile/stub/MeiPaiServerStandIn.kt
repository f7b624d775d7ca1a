// Stand-in for the live-streaming server behind the host's ent protocol (IEntCore): answers each
// request from its in-memory state, which the host (the example or a test) seeds, and pushes
// broadcasts. A request class in `failing` is answered with result 1 and changes nothing.
package com.yy.mobile.stub

import com.yy.ent.mobile.meipai.anchor.task.domain.pb.nano.MeiPaiAnchorTask
import com.yy.ent.mobile.meipai.nano.MeiPaiProtocol
import com.yymobile.core.ent.IEntCore
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object MeiPaiServerStandIn : IEntCore {
    private val bus = PublishSubject.create<Any>().toSerialized()

    val users = mutableMapOf<Long, MeiPaiProtocol.UserInfo>()
    val shareInfo = mutableMapOf<Long, MeiPaiProtocol.ShareInfoResp>()
    var shareRequests = 0
    val blackList = mutableSetOf<Long>()
    val shoppingList = mutableSetOf<Long>()
    val reports = mutableListOf<MeiPaiProtocol.ReportReq>()
    val taskJson = mutableMapOf<Long, String>()
    val failing = mutableSetOf<Class<*>>()

    override fun <T> registerBroadcast(broadcast: Class<T>): Observable<T> = bus.ofType(broadcast)

    fun push(broadcast: Any) = bus.onNext(broadcast)

    override fun send(request: Any) {
        val failed = request.javaClass in failing
        val error = if (failed) 1 else 0
        push(when (request) {
            is MeiPaiProtocol.UserInfoReq -> MeiPaiProtocol.UserInfoResp().apply {
                uids = request.uids
                users = request.uids.toList().mapNotNull { this@MeiPaiServerStandIn.users[it] }.toTypedArray()
                result = error
            }
            is MeiPaiProtocol.ShareInfoReq -> {
                shareRequests++
                val known = shareInfo[request.uid]
                (if (failed || known == null) MeiPaiProtocol.ShareInfoResp().apply { result = 1 } else known)
                        .apply { uid = request.uid }
            }
            is MeiPaiProtocol.BlackStatusReq -> MeiPaiProtocol.BlackStatusResp().apply {
                uid = request.uid
                result = error
                inBlackList = request.uid in blackList
            }
            is MeiPaiProtocol.IntoBlackListReq -> MeiPaiProtocol.IntoBlackListResp().apply {
                uid = request.uid
                result = error
                if (!failed) blackList.add(request.uid)
            }
            is MeiPaiProtocol.ShoppingListReq -> MeiPaiProtocol.ShoppingListResp().apply {
                uid = request.uid
                result = error
                inList = request.uid in shoppingList
            }
            is MeiPaiProtocol.ReportReq -> MeiPaiProtocol.ReportResp().apply {
                uid = request.uid
                result = error
                if (!failed) reports.add(request)
            }
            is MeiPaiAnchorTask.QueryTaskReq -> MeiPaiAnchorTask.QueryTaskResp().apply {
                anchorUid = request.anchorUid
                val known = taskJson[request.anchorUid]
                result = if (failed || known == null) 1 else 0
                json = known ?: ""
            }
            else -> throw IllegalArgumentException("unknown request $request")
        })
    }
}
