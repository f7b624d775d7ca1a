/*
 * Supplies the Android ID as the device id and this module's application id as the client id, and
 * always reports the account as unverified. The Settings.Secure lookup uses the app context from
 * BasicConfig.
 */
package com.teldafen.mobile.meipai.mpapi.impl

import android.provider.Settings
import com.teldafen.mobile.meipai.BuildConfig
import com.teldafen.mobile.meipai.api.YY2MPInfoAction
import com.yy.mobile.config.BasicConfig

class TestYY2MPInfoActionImpl : YY2MPInfoAction {
    override fun getDeviceId(): String? =
        Settings.Secure.getString(BasicConfig.getInstance().appContext.contentResolver, Settings.Secure.ANDROID_ID)

    override fun getClientId(): String = BuildConfig.APPLICATION_ID

    override fun isVerifiedAccount(): Boolean = false
}
