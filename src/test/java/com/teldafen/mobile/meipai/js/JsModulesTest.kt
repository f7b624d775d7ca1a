package com.teldafen.mobile.meipai.js

import android.os.Looper.getMainLooper
import android.support.v4.app.FragmentActivity
import com.teldafen.mobile.meipai.*
import com.teldafen.mobile.meipai.api.*
import com.yy.android.small.pluginbase.IPluginManager
import com.yy.ent.mobile.meipai.nano.MeiPaiProtocol.*
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.js.*
import com.yy.mobile.pluginstartlive.startlivecore.*
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.stub.MeiPaiServerStandIn as S
import com.yymobile.core.ICoreManagerBase as C
import com.yymobile.core.host.HostCores
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JsModulesTest {
    val app = RuntimeEnvironment.getApplication()
    var cb: String? = null
    var dialogs = 0

    fun start(host: Boolean) {
        BasicConfig.getInstance().appContext = app
        LoginUtil.setUid(7)
        S.users.clear(); S.failing.clear()
        reg(YY2MPLoginAction::class.java, object : YY2MPLoginAction {
            override fun getUid() = "h7"
            override fun getAccessToken() = "tk" }, host)
        reg(YY2MPInfoAction::class.java, object : YY2MPInfoAction {
            override fun getDeviceId() = "dev"
            override fun getClientId() = "cli"
            override fun isVerifiedAccount() = true }, host)
        reg(YY2MPAppSafeModelAction::class.java, object : YY2MPAppSafeModelAction {
            override fun isYoungsterMode() = true
            override fun showYoungsterDialog() { dialogs++ } }, host)
        PluginEntryPoint.INSTANCE.initialize(object : IPluginManager {})
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> reg(c: Class<T>, v: T, host: Boolean) = ApiBridge.register(c as Class<T?>) { if (host) v else null }

    fun js(m: String?, json: String? = null, p: JsApiParam? = null, mod: String = "ui"): String? {
        cb = null
        return JsBinders.invoke(mod, m, json, { cb = it }, p)
    }

    fun ok(d: Any) = "{\"result\":0,\"data\":$d}"

    @Test
    fun ui() {
        start(true)
        val a = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        js("openMeiPaiRouteUrl", "{\"url\":\"mp://a\"}", JsApiParam(a))
        shadowOf(a).nextStartedActivity.run { assertEquals("android.intent.action.VIEW mp://a", "$action $dataString") }
        js("isVerifiedAccount"); assertEquals(ok(true), cb)
        val gifts = C.getCore(HostCores.GiftPanel::class.java)
        val n = gifts.openCount
        js("openGift"); assertEquals(n + 1, gifts.openCount)
        S.push(TurntableBroadcast().apply { running = true })
        js("isDialRunning"); assertEquals(ok(true), cb)
        js("closeDial"); js("isDialRunning"); assertEquals(ok(false), cb)
        assertEquals("{\"isYoungsterMode\":true}", js("isYoungsterMode"))
        js("showYoungsterDialog"); assertEquals(1, dialogs)
        assertEquals("dev cli", js("vendorDeviceid") + " " + js("vendorClientid"))
        assertNull(js("vendorChanneltoken")); assertEquals(ok("\"tk\""), cb)
    }

    @Test
    fun data() {
        start(true)
        js("getThirdToken", mod = "data"); assertEquals(ok("\"tk\""), cb)
        assertEquals("h7", js("getThirdUid", mod = "data")); assertEquals(ok("\"h7\""), cb)
        js("appVersion", mod = "data"); assertEquals(ok("\"${BuildConfig.VERSION_NAME}\""), cb)
        C.getChannelLinkCore().channelOwUid = 5
        js("getAnchorId", mod = "data"); assertEquals(ok(5), cb)
        (C.getCore(IAnchorLiveCore::class.java) as HostCores.AnchorLive).currentAnchorInfo = AnchorInfo("a9")
        js("getLiveId", mod = "data"); assertEquals(ok("\"a9\""), cb)
        S.users[7] = UserInfo().apply { uid = 7; nickname = "n" }
        js("getUserInfo", mod = "data"); shadowOf(getMainLooper()).idle()
        assertEquals(ok("{\"uid\":7,\"nickname\":\"n\",\"avatar\":\"\"}"), cb)
        S.users.clear()
        js("getUserInfo", mod = "data"); shadowOf(getMainLooper()).idle()
        assertTrue(cb!!.startsWith("{\"result\":-1,\"msg\":"))
    }

    @Test
    fun fallbacksAndErrors() {
        start(false)
        assertEquals("{\"isYoungsterMode\":false}", js("isYoungsterMode"))
        assertEquals("7", js("getThirdUid", mod = "data"))
        assertEquals(BuildConfig.APPLICATION_ID, js("vendorClientid"))
        js("openMeiPaiRouteUrl", "{\"url\":\"mp://b\"}")
        assertEquals("mp://b", shadowOf(app).nextStartedActivity.dataString)
        js("openMeiPaiRouteUrl", "{bad")
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("error:not match the method", js("nope"))
        assertNull(js(null))
        assertFalse(`ui$$Binder`().contains("openGift"))
    }
}
