/*
 * Queries the current channel owner's task info and parses it from JSON. It sends a QueryTaskReq
 * through entRequest and accepts only the response with the same anchorUid. The response's json
 * field is parsed with Gson into AnchorTaskInfo. Turning the Single into an Observable means each
 * subscription emits one item and then completes, or it errors.
 */
package com.teldafen.mobile.meipai.task.core

import com.google.gson.Gson
import com.teldafen.mobile.meipai.task.dto.AnchorTaskInfo
import com.teldafen.mobile.meipai.util.entRequest
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.ent.mobile.meipai.anchor.task.domain.pb.nano.MeiPaiAnchorTask
import com.yymobile.core.ICoreManagerBase
import io.reactivex.Observable

@DartsRegister(dependent = IMeiPaiLiveTaskCore::class)
class MeiPaiLiveTaskCoreImpl : IMeiPaiLiveTaskCore {

    override fun queryAnchorTaskInfo(): Observable<AnchorTaskInfo> {
        // The owner uid is read once per call, so the response is matched against whoever owned
        // the channel when the query began.
        val uid = ICoreManagerBase.getChannelLinkCore().channelOwUid
        return entRequest(MeiPaiAnchorTask.QueryTaskReq().apply { anchorUid = uid },
                MeiPaiAnchorTask.QueryTaskResp::class.java, { it.result }) { it.anchorUid == uid }
                .map { Gson().fromJson(it.json, AnchorTaskInfo::class.java) }
                .toObservable()
    }
}
