/*
 * Passes YY2MPLoginAction's access token to the JS callback, or null when no action is registered.
 */
package com.teldafen.mobile.meipai.js

import com.teldafen.mobile.meipai.api.YY2MPLoginAction
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.util.javascript.apiModule.IApiModule

class MpToken {
    fun invoke(cb: IApiModule.IJSCallback?) {
        cb.success(ApiBridge.getApi(YY2MPLoginAction::class.java)?.accessToken)
    }
}
