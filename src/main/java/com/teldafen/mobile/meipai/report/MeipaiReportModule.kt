/*
 * Sends a report request about one uid through entRequest, on the io scheduler. A success or
 * failure toast is then shown on the given activity.
 */
package com.teldafen.mobile.meipai.report

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.Toast
import com.teldafen.mobile.meipai.util.entRequest
import com.yy.ent.mobile.meipai.nano.MeiPaiProtocol
import com.yy.mobile.util.log.MLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MeipaiReportModule(private val activity: Activity) {

    /**
     * reportAnchor sends type 1 with a nickname, reportChatAudience sends type 2 with chat lines,
     * and reportNormalAudience sends type 3 with no extra fields. fill sets only the fields its
     * kind needs.
     */
    fun reportAnchor(uid: Long, nickname: String) = report(uid, 1) { it.nickname = nickname }

    fun reportChatAudience(uid: Long, chats: List<String>) = report(uid, 2) { it.chats = chats.toTypedArray() }

    fun reportNormalAudience(uid: Long) = report(uid, 3) {}

    @SuppressLint("CheckResult")
    private fun report(uid: Long, type: Int, fill: (MeiPaiProtocol.ReportReq) -> Unit) {
        val req = MeiPaiProtocol.ReportReq().also {
            it.uid = uid
            it.type = type
            fill(it)
        }
        // Only responses whose uid matches the request are accepted. Results are observed on the
        // main thread because Toast needs it, and any error is logged before the failure toast.
        entRequest(req, MeiPaiProtocol.ReportResp::class.java, { it.result }) { it.uid == uid }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Toast.makeText(activity, "举报成功", Toast.LENGTH_SHORT).show()
                }, {
                    MLog.error("MeipaiReportModule", "report error", it)
                    Toast.makeText(activity, "举报失败", Toast.LENGTH_SHORT).show()
                })
    }
}
