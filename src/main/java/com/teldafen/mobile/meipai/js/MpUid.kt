/*
 * Both answers the callback with the uid and returns it. Without a YY2MPLoginAction, it falls back
 * to an empty string.
 */
package com.teldafen.mobile.meipai.js

import com.teldafen.mobile.meipai.api.YY2MPLoginAction
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.util.javascript.apiModule.IApiModule

class MpUid {
    fun invoke(cb: IApiModule.IJSCallback?): String {
        val uid = ApiBridge.getApi(YY2MPLoginAction::class.java)?.uid ?: ""
        cb.success(uid)
        return uid
    }
}
