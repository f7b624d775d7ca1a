/*
 * Tests the JavaScript bridge's ui and data modules through JsBinders.invoke. The call helper
 * returns invoke's direct result, and the callback writes into answer, so each test can check both
 * channels. The tests cover a registered host safe-mode action, the plug-in's fallbacks when no
 * host action exists, harmless handling of bad calls, and the user info fetch from the server.
 */
package com.teldafen.mobile.meipai.js

import android.content.Intent
import android.support.v4.app.FragmentActivity
import com.teldafen.mobile.meipai.*
import com.teldafen.mobile.meipai.api.*
import com.yy.ent.mobile.meipai.nano.MeiPaiProtocol.*
import com.yy.mobile.js.*
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.stub.MeiPaiServerStandIn
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.host.HostCores
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JsModulesTest {
    /**
     * The last value passed to the JS callback. It is reset before every call, so a call that
     * never answers leaves null.
     */
    private var answer: String? = null
    private var youngsterDialogs = 0

    /**
     * Returns invoke's own result. Some methods answer through both channels, as getThirdUid does
     * with "7" and success("\"7\"").
     */
    private fun call(module: String, method: String?, json: String? = null, param: JsApiParam? = null): String? {
        answer = null
        return JsBinders.invoke(module, method, json, { answer = it }, param)
    }

    /**
     * The success shape of a callback: success(true) gives {"result":0,"data":true}.
     */
    private fun success(data: Any) = "{\"result\":0,\"data\":$data}"

    /**
     * The host action reports youngster mode as on and counts dialog requests, and the plug-in
     * then starts as uid 7.
     */
    private fun startWithHostSafeModelAction() {
        ApiBridge.clear()
        ApiBridge.register(YY2MPAppSafeModelAction::class.java) {
            object : YY2MPAppSafeModelAction {
                override fun isYoungsterMode() = true
                override fun showYoungsterDialog() {
                    youngsterDialogs++
                }
            }
        }
        startPlugin(7)
    }

    /**
     * The bridge is shared, so later tests start without host actions.
     */
    @After
    fun forgetHostActions() = ApiBridge.clear()

    @Test
    fun uiModuleUsesTheHostActionAndCores() {
        startWithHostSafeModelAction()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // With an activity in the param, the route url starts a VIEW intent from that activity.
        call("ui", "openMeiPaiRouteUrl", "{\"url\":\"mp://live\"}", JsApiParam(activity))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("android.intent.action.VIEW mp://live", "${started.action} ${started.dataString}")
        val giftPanel = ICoreManagerBase.getCore(HostCores.GiftPanel::class.java)
        val openings = giftPanel.openCount
        call("ui", "openGift")
        assertEquals(openings + 1, giftPanel.openCount)
        // The broadcast marks the dial as running. closeDial clears only the local flag, so the
        // next isDialRunning answers false.
        MeiPaiServerStandIn.push(TurntableBroadcast().apply { running = true })
        call("ui", "isDialRunning")
        assertEquals(success(true), answer)
        call("ui", "closeDial")
        call("ui", "isDialRunning")
        assertEquals(success(false), answer)
        assertEquals("{\"isYoungsterMode\":true}", call("ui", "isYoungsterMode"))
        call("ui", "showYoungsterDialog")
        assertEquals(1, youngsterDialogs)
    }

    @Test
    fun withoutHostActionsThePluginFallsBackAndBadCallsAreHarmless() {
        ApiBridge.clear()
        startPlugin(7)
        // With no host action registered, youngster mode falls back to false.
        assertEquals("{\"isYoungsterMode\":false}", call("ui", "isYoungsterMode"))
        // Returns null directly, but the callback gets an empty string.
        assertNull(call("ui", "vendorChanneltoken"))
        assertEquals(success("\"\""), answer)
        assertEquals("7", call("data", "getThirdUid"))
        assertEquals(success("\"7\""), answer)
        val application = shadowOf(RuntimeEnvironment.getApplication())
        // With no param the intent still starts, and the application records it.
        call("ui", "openMeiPaiRouteUrl", "{\"url\":\"mp://home\"}")
        assertEquals("mp://home", application.nextStartedActivity.dataString)
        call("ui", "openMeiPaiRouteUrl", "{\"url\":\"mp://home\"}", JsApiParam(RuntimeEnvironment.getApplication()))
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and the flags
        // must be exactly that.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, application.nextStartedActivity.flags)
        // Malformed JSON must start nothing.
        call("ui", "openMeiPaiRouteUrl", "{not json")
        assertNull(application.nextStartedActivity)
        // An unknown method returns this error string, and a null method returns null.
        assertEquals("error:not match the method", call("ui", "noSuchMethod"))
        assertNull(call("ui", null))
    }

    @Test
    fun dataModuleAnswersTheCurrentUsersInfoFromTheServer() {
        startPlugin(7)
        // The server object is shared, so failures and users are reset before uid 7 gets the
        // nickname "nick".
        MeiPaiServerStandIn.failing.clear()
        MeiPaiServerStandIn.users.clear()
        MeiPaiServerStandIn.users[7] = UserInfo().apply {
            uid = 7
            nickname = "nick"
        }
        call("data", "getUserInfo")
        // The answer arrives only after the main looper runs.
        idleMainLooper()
        // The avatar was never set on the user and comes back as an empty string.
        assertEquals(success("{\"uid\":7,\"nickname\":\"nick\",\"avatar\":\"\"}"), answer)
        MeiPaiServerStandIn.users.clear()
        call("data", "getUserInfo")
        idleMainLooper()
        // With no user for uid 7, the callback gets result -1 together with a msg.
        assertTrue(answer!!.startsWith("{\"result\":-1,\"msg\":"))
    }
}
