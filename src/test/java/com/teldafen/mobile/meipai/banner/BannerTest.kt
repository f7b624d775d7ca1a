package com.teldafen.mobile.meipai.banner

import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig
import com.teldafen.mobile.meipai.*
import com.yy.ent.mobile.mp.streamer.server.msg.nano.MeiPaiStreamerBroadcast.StreamerBroadcast
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig
import com.yy.mobile.stub.MeiPaiServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannerTest {
  fun push(s: String) = MeiPaiServerStandIn.push(StreamerBroadcast().apply { content = s }).also { idle() }
  fun root(a: android.app.Activity, dp: Int) = a.findViewById<FrameLayout>(R.id.meipai_live_banner_layout_root).also {
    assertEquals((dp * a.resources.displayMetrics.density).toInt(), (it.layoutParams as MarginLayoutParams).topMargin)
  }

  @Test
  fun audienceShowsOneAtATime() {
    val r = root(room(MeiPaiBaseConfig::class.java).first, 90)
    push("PGI+QTwvYj4=")
    push("Qg==")
    assertEquals(listOf("A"), r.texts())
    idle(5000)
    assertEquals(listOf("B"), r.texts())
    idle(5000)
    assertEquals(0, r.childCount)
  }

  @Test
  fun anchorPlainContentAndUnbind() {
    val (a, m) = room(LiveFormalBaseConfig::class.java)
    val r = root(a, 116)
    push("Hello!")
    assertEquals(listOf("Hello!"), r.texts())
    m.filterIsInstance<MeiPaiBannerInfoComponent>()[0].onEventUnBind()
    assertEquals(0, r.childCount)
  }

  @Test
  fun queueDropsOldestPast500() {
    val q = LimitedSafeQueue<Int>(500)
    (1..501).forEach { q.offer(it) }
    assertEquals(500, q.size())
    assertEquals(2, q.poll())
  }
}
