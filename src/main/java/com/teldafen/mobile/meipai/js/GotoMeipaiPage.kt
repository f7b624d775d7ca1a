/*
 * Parses the url field from a JSON string and opens it with an ACTION_VIEW intent. Any failure,
 * including bad JSON, is logged instead of thrown.
 */
package com.teldafen.mobile.meipai.js

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.log.MLog
import org.json.JSONObject

class GotoMeipaiPage {
    fun invoke(json: String?, context: Context?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(JSONObject(json).getString("url")))
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. That
            // includes the application context used when context is null.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            (context ?: BasicConfig.getInstance().appContext).startActivity(intent)
        } catch (e: Exception) {
            MLog.error("GotoMeipaiPage", "invoke: cannot open json = $json", e)
        }
    }
}
