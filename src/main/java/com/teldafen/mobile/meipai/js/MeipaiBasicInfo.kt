/*
 * JS-facing accessors for device, client, token and user data, drawn from ApiBridge actions and
 * MeiPaiUserInfoCore.
 */
package com.teldafen.mobile.meipai.js

import com.teldafen.mobile.meipai.api.YY2MPInfoAction
import com.teldafen.mobile.meipai.api.YY2MPLoginAction
import com.teldafen.mobile.meipai.userinfo.MeiPaiUserInfoCore
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.util.javascript.apiModule.IApiModule

class MeipaiBasicInfo {
    /**
     * Device and client ids are returned directly instead of through cb. They are null when no
     * YY2MPInfoAction is registered.
     */
    fun getDeviceId(cb: IApiModule.IJSCallback?): String? = ApiBridge.getApi(YY2MPInfoAction::class.java)?.deviceId

    fun getClientId(cb: IApiModule.IJSCallback?): String? = ApiBridge.getApi(YY2MPInfoAction::class.java)?.clientId

    fun getAccessToken(cb: IApiModule.IJSCallback?) {
        cb.success(ApiBridge.getApi(YY2MPLoginAction::class.java)?.accessToken)
    }

    fun getUserInfo(cb: IApiModule.IJSCallback?) {
        // The answer arrives asynchronously: the user info on success, or an error message holding
        // the failure's text.
        MeiPaiUserInfoCore.requestMPBasicUserInfo(LoginUtil.getUid())
                .subscribe({ cb.success(it) }, { cb.error("getUserInfo failed: ${it.message}") })
    }
}
