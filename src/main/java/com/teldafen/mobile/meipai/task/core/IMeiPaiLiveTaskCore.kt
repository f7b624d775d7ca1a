/*
 * Lets callers query the anchor's task info as an Observable stream.
 */
package com.teldafen.mobile.meipai.task.core

import com.teldafen.mobile.meipai.task.dto.AnchorTaskInfo
import io.reactivex.Observable

interface IMeiPaiLiveTaskCore {
    fun queryAnchorTaskInfo(): Observable<AnchorTaskInfo>
}
