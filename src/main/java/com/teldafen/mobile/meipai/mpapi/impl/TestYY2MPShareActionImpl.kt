/*
 * Shares through the system chooser as plain text. The activity-result and dismiss hooks have
 * nothing to handle.
 */
package com.teldafen.mobile.meipai.mpapi.impl

import android.app.Activity
import android.content.Intent
import com.teldafen.mobile.meipai.api.YY2MPShareAction
import com.teldafen.mobile.meipai.api.YYShareCallback
import com.teldafen.mobile.meipai.api.YYShareInfo

class TestYY2MPShareActionImpl : YY2MPShareAction {
    override fun showShareDialog(activity: Activity, shareInfo: YYShareInfo, callback: YYShareCallback?, isAnchor: Boolean) {
        // The body is the title and the URL joined by one space, so title T and url U give "T U".
        // YYShareInfo never holds nulls, so neither part can print as "null".
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, shareInfo.title)
                .putExtra(Intent.EXTRA_TEXT, "${shareInfo.title} ${shareInfo.shareUrl}")
        activity.startActivity(Intent.createChooser(send, "分享"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun dismiss(activity: Activity?) {}
}
