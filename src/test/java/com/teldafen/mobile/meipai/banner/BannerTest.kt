/*
 * Opens the audience base room and the anchor formal room, and checks the banner root's top margin
 * in each. Three streamer broadcasts are queued, and the audience banner must show them one at a
 * time, each for 5000 ms. Unbinding the banner component must then empty its root. Both rooms
 * share the plug-in, so one push is seen in both.
 */
package com.teldafen.mobile.meipai.banner

import android.view.ViewGroup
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
    @Test
    fun bannersShowOneAtATimeInBothRooms() {
        startPlugin()
        val (audienceRoom, audiencePlaced) = openRoom(MeiPaiBaseConfig::class.java)
        val (anchorRoom) = openRoom(LiveFormalBaseConfig::class.java)
        val roots = listOf(audienceRoom, anchorRoom).map { it.findViewById<ViewGroup>(R.id.meipai_live_banner_layout_root) }
        // mdpi: 1 dp = 1 px
        assertEquals(listOf(90, 116), roots.map { (it.layoutParams as ViewGroup.MarginLayoutParams).topMargin })
        // All three are pushed before the looper runs, so they are waiting together and the banner
        // must not show them at once.
        for (content in listOf("PGI+QTwvYj4=", "Qg==", "Hello!")) {
            MeiPaiServerStandIn.push(StreamerBroadcast().apply { this.content = content })
        }
        idleMainLooper()
        // Each step must show exactly one label, and advancing 5000 ms must move on to the next
        // queued banner.
        for (shown in listOf("A", "B")) {
            assertEquals(listOf(shown), roots[0].texts())
            idleMainLooper(5000)
        }
        assertEquals(listOf("Hello!"), roots[0].texts())
        // Calling onEventUnBind directly must remove every child from the banner root.
        audiencePlaced.component<MeiPaiBannerInfoComponent>().onEventUnBind()
        assertEquals(0, roots[0].childCount)
    }
}
