/*
 * Reports LoginUtil's uid as text, together with a constant empty access token.
 */
package com.teldafen.mobile.meipai.mpapi.impl

import com.teldafen.mobile.meipai.api.YY2MPLoginAction
import com.yy.mobile.bizmodel.login.LoginUtil

class TestYY2MPLoginActionImpl : YY2MPLoginAction {
    override fun getUid(): String = LoginUtil.getUid().toString()

    override fun getAccessToken(): String = ""
}
