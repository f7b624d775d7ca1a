package com.teldafen.mobile.meipai.start

import android.content.Intent
import android.support.v4.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.*
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.*
import com.bumptech.glide.*
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.*
import com.duowan.mobile.basemedia.watchlive.activity.*
import com.example.configcenter.Publess
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.*
import com.teldafen.mobile.meipai.*
import com.teldafen.mobile.meipai.api.*
import com.teldafen.mobile.meipai.banner.*
import com.teldafen.mobile.meipai.gift.core.*
import com.teldafen.mobile.meipai.gslb.*
import com.teldafen.mobile.meipai.lianmai.audience.*
import com.teldafen.mobile.meipai.program.core.*
import com.teldafen.mobile.meipai.task.core.*
import com.teldafen.mobile.meipai.template.anchor.*
import com.teldafen.mobile.meipai.template.audience.*
import com.teldafen.mobile.meipai.turntable.core.*
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.ent.mobile.meipai.nano.MeiPaiProtocol.*
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.http.OkHttpDns
import com.yy.mobile.js.JsBinders
import com.yy.mobile.pluginstartlive.media.camera.*
import com.yy.mobile.pluginstartlive.template.*
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.stub.MeiPaiServerStandIn.push
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class PluginStartTest {
  val app = RuntimeEnvironment.getApplication()

  fun init(s: Int?) {
    BasicConfig.getInstance().appContext = app
    Publess.put(GslbConfigData::class.java, s?.let { "{\"gslbSwitch\":$it}" })
    PluginEntryPoint.INSTANCE.initialize(null)
  }

  inline fun <reified T> d() = DartsApi.getDartsNullable(T::class.java)

  @Test
  fun initialize() {
    val k = ArrayList<String>()
    Glide.init(app, GlideBuilder().setMemoryCache(object : MemoryCache by LruResourceCache(1) {
      override fun remove(key: Key) = null.also { k += "$key" }
    }))
    ApiBridge.clear()
    init(0)
    assertFalse(OkHttpDns.useGslb)
    assertTrue(d<IMobileFaceDetection>() is MPFaceDetection && d<IMeiPaiLiveTaskCore>() is MeiPaiLiveTaskCoreImpl)
    val g = GiftBroadcast().apply { actid = "t1" }
    push(g)
    assertEquals(listOf(g), d<IMPGiftCore>().getGiftsInLive("t1"))
    for (r in listOf(true, false)) {
      push(TurntableBroadcast().apply { running = r })
      assertEquals(r, d<IMPTurntableCore>().isDialRunning())
    }
    push(PopularityBroadcast().apply { popularity = 4321 })
    assertEquals(4321L, PopularityAndTimesReceiver.popularity.value)
    val cs = listOf(YY2MPLoginAction::class.java, YY2MPInfoAction::class.java, YY2MPAppSafeModelAction::class.java,
        YY2MPShareAction::class.java, YY2MPStartLivePermissionAction::class.java)
    for (c in cs) assertEquals("Test${c.simpleName}Impl", ApiBridge.getApi(c)!!.javaClass.simpleName)
    assertEquals(app.packageName, JsBinders.invoke("ui", "vendorClientid", null, null, null))
    for (u in app.resources.getStringArray(R.array.meipai_preload_resources)) assertTrue(k.any { u in it })
    assertTrue(SmartRefreshLayout(app).refreshHeader is ClassicsHeader)

    assertNotNull(JsBinders.invoke("data", "getThirdUid", null, null, null))
    val h = cs.map { ApiBridge.getApi(it) }
    ApiBridge.clear()
    for (i in cs.indices) ApiBridge.register(cs[i] as Class<Any?>) { h[i] }
    init(1)
    assertTrue(OkHttpDns.useGslb)
    for (i in cs.indices) assertSame(h[i], ApiBridge.getApi(cs[i]))
    init(null)
    assertTrue(OkHttpDns.useGslb)
  }

  @Test
  fun mainEntry() {
    val au = MeiPaiAudienceViewingRoom::class.java
    val en = MeiPaiAudienceEndViewingRoom::class.java
    val an = MeiPaiAnchorViewingRoom::class.java
    val da = "DESTROY_MEIPAI_ANCHOR_ACTION"
    fun go(a: Any?) = PluginEntryPoint.INSTANCE.mainEntry(Intent(a as String?), null, null)
    go(da)
    listOf("START_ACTION_MEIPAI_MAIN", au, null, "START_MEIPAI_ANCHOR_ACTION", au, an, "START_ACTION_MEIPAI_END_MAIN", en, an,
        null, en, an, "X", en, an, "DESTROY_ACTION_MEIPAI_END_MAIN", au, an, "START_ACTION_MEIPAI_DESTROY", null, an, da, null, null).chunked(3).forEach { (a, v, r) ->
      go(a)
      assertEquals(listOf(v, r), listOf(ViewingRoomProcessor.getInstance().roomClz, AnchorRoomProcessor.getInstance().roomClz))
    }
  }

  @Test
  fun routes() {
    init(1)
    val r = ARouter.getInstance()
    val b = r.build("/MPBanner/MeiPaiBannerInfoComponent").withBoolean("isAudience", false).navigation() as MeiPaiBannerInfoComponent
    Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .supportFragmentManager.beginTransaction().add(android.R.id.content, b).commitNow()
    assertFalse(b.isAudience)
    assertTrue(r.build("/MeipaiSecondVideo/MeiPaiLineAudienceVideoComponent").navigation() is MeiPaiLineAudienceVideoComponent)
    for (p in listOf("/Nope/x", "nogroup")) assertNull(r.build(p).navigation())
    val sv = `ARouter$$Group$$MeipaiSecondVideo$$meipai`::class.java
    val m = hashMapOf("MPBanner" to mutableListOf<Class<out IRouteGroup>>(sv))
    `ARouter$$Root$$meipai`().loadInto(m)
    assertEquals(mapOf("MPBanner" to listOf(sv, `ARouter$$Group$$MPBanner$$meipai`::class.java), "MeipaiSecondVideo" to listOf(sv)), m)
  }
}
