/*
 * Checks what plug-in start-up wires under Robolectric, what PluginEntryPoint.mainEntry does to
 * the audience and anchor room processors, and how the generated ARouter root and group resolve a
 * path. The state involved (ApiBridge, Publess configs, DartsApi cores, the processors) is
 * process-wide, so each test first clears or sets what it relies on, and later steps build on what
 * earlier ones left.
 */
package com.teldafen.mobile.meipai.start

import android.content.Intent
import android.support.v4.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.*
import com.duowan.mobile.basemedia.watchlive.activity.ViewingRoomProcessor
import com.example.configcenter.Publess
import com.teldafen.mobile.meipai.*
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.teldafen.mobile.meipai.api.*
import com.teldafen.mobile.meipai.banner.MeiPaiBannerInfoComponent
import com.teldafen.mobile.meipai.gift.core.IMPGiftCore
import com.teldafen.mobile.meipai.gslb.GslbConfigData
import com.teldafen.mobile.meipai.mpapi.impl.TestYY2MPLoginActionImpl
import com.teldafen.mobile.meipai.template.anchor.MeiPaiAnchorViewingRoom
import com.teldafen.mobile.meipai.template.audience.*
import com.teldafen.mobile.meipai.turntable.core.IMPTurntableCore
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.ent.mobile.meipai.nano.MeiPaiProtocol.*
import com.yy.mobile.http.OkHttpDns
import com.yy.mobile.pluginstartlive.template.AnchorRoomProcessor
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.stub.MeiPaiServerStandIn.push
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class PluginStartTest {
    // A switch of 1 stores {"gslbSwitch":1} for GslbConfigData; null stores no JSON, so
    // Publess.pull errors during start-up.
    private fun startWithGslbSwitch(gslbSwitch: Int?) {
        Publess.put(GslbConfigData::class.java, gslbSwitch?.let { "{\"gslbSwitch\":$it}" })
        startPlugin()
    }

    @Test
    fun initializeStartsCoresActionFallbacksRefreshHeaderAndGslbSwitch() {
        val login = YY2MPLoginAction::class.java
        // Emptied first so that the fallback names checked below can only come from start-up.
        ApiBridge.clear()
        startWithGslbSwitch(0)
        assertFalse(OkHttpDns.useGslb)
        val gift = GiftBroadcast().apply { actid = "live1" }
        push(gift)
        assertEquals(listOf(gift), DartsApi.getDartsNullable(IMPGiftCore::class.java).getGiftsInLive("live1"))
        push(TurntableBroadcast().apply { running = true })
        assertTrue(DartsApi.getDartsNullable(IMPTurntableCore::class.java).isDialRunning())
        // A new layout gets a ClassicsHeader only if start-up installed a default header creater.
        assertTrue(SmartRefreshLayout(RuntimeEnvironment.getApplication()).refreshHeader is ClassicsHeader)
        val actions = listOf(login, YY2MPInfoAction::class.java, YY2MPAppSafeModelAction::class.java,
            YY2MPStartLivePermissionAction::class.java, YY2MPShareAction::class.java)
        for (action in actions) {
            // Each fallback is named after its action: YY2MPShareAction, for example, gives
            // TestYY2MPShareActionImpl.
            assertEquals("Test${action.simpleName}Impl", ApiBridge.getApi(action)!!.javaClass.simpleName)
        }

        // This is the same class as the fallback, so only assertSame can show that a later start
        // keeps an API registered before it.
        val hostLogin = TestYY2MPLoginActionImpl()
        ApiBridge.register(login) { hostLogin }
        startWithGslbSwitch(1)
        assertTrue(OkHttpDns.useGslb)
        assertSame(hostLogin, ApiBridge.getApi(login))
        // With the pull failing, useGslb is still expected to be true.
        startWithGslbSwitch(null)
        assertTrue(OkHttpDns.useGslb)
    }

    @Test
    fun mainEntrySwitchesEachRoomClassInItsProcessor() {
        val audience = MeiPaiAudienceViewingRoom::class.java
        val end = MeiPaiAudienceEndViewingRoom::class.java
        val anchor = MeiPaiAnchorViewingRoom::class.java
        val processors = listOf(ViewingRoomProcessor.getInstance(), AnchorRoomProcessor.getInstance())
        // The first row expects no anchor room, whatever an earlier run left in that processor.
        processors[1].downgradeRoomClz(anchor)
        // Each row pairs an action with the room classes then expected in the audience and anchor
        // processors. Null and unknown actions change nothing. DESTROY_ACTION_MEIPAI_END_MAIN
        // takes the end room off the top, so [end, anchor] turns back into [audience, anchor].
        val roomsAfterAction = listOf(
            "START_ACTION_MEIPAI_MAIN" to listOf(audience, null),
            "START_MEIPAI_ANCHOR_ACTION" to listOf(audience, anchor),
            "START_ACTION_MEIPAI_END_MAIN" to listOf(end, anchor),
            null to listOf(end, anchor),
            "UNKNOWN" to listOf(end, anchor),
            "DESTROY_ACTION_MEIPAI_END_MAIN" to listOf(audience, anchor),
            "START_ACTION_MEIPAI_DESTROY" to listOf(null, anchor),
            "DESTROY_MEIPAI_ANCHOR_ACTION" to listOf(null, null))
        for ((action, rooms) in roomsAfterAction) {
            PluginEntryPoint.INSTANCE.mainEntry(Intent(action), null, null)
            assertEquals(action, rooms, processors.map { it.roomClz })
        }
    }

    @Test
    fun routesResolveAfterInitializeAndRootJoinsExistingGroups() {
        startPlugin()
        val router = ARouter.getInstance()
        // Resolves through the MPBanner group, the path's first segment, and passes the boolean in
        // the fragment's arguments.
        val banner = router.build("/MPBanner/MeiPaiBannerInfoComponent").withBoolean("isAudience", false)
            .navigation() as MeiPaiBannerInfoComponent
        // commitNow runs the fragment's creation in a set-up activity before isAudience is read.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
            .beginTransaction().add(android.R.id.content, banner).commitNow()
        assertFalse(banner.isAudience)
        val hostGroup = `ARouter$$Group$$MeipaiSecondVideo$$meipai`::class.java
        val groups = hashMapOf("MPBanner" to mutableListOf<Class<out IRouteGroup>>(hostGroup))
        `ARouter$$Root$$meipai`().loadInto(groups)
        // The root appends its MPBanner group to the existing list rather than replacing it, and
        // starts a new list for MeipaiSecondVideo.
        assertEquals(listOf(hostGroup, `ARouter$$Group$$MPBanner$$meipai`::class.java), groups["MPBanner"])
        assertEquals(listOf(hostGroup), groups["MeipaiSecondVideo"])
    }
}
