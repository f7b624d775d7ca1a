/*
 * Tells JS whether the account is verified, answering false when no YY2MPInfoAction is registered.
 */
package com.teldafen.mobile.meipai.js

import com.teldafen.mobile.meipai.api.YY2MPInfoAction
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.util.javascript.apiModule.IApiModule

class VerifiedAccount {
    fun invoke(cb: IApiModule.IJSCallback?) {
        cb.success(ApiBridge.getApi(YY2MPInfoAction::class.java)?.isVerifiedAccount == true)
    }
}
