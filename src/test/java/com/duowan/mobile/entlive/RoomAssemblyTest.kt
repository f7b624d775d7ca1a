/*
 * Opens every container config of the three viewing rooms and checks how many components each one
 * places. It then checks that a popularity broadcast reaches its TextView only through the main
 * thread. Configs come from containerConfigs in order and are opened one by one through openRoom.
 */
package com.duowan.mobile.entlive

import android.widget.TextView
import com.teldafen.mobile.meipai.*
import com.teldafen.mobile.meipai.program.MeiPaiProgramInfoComponent
import com.teldafen.mobile.meipai.template.anchor.MeiPaiAnchorViewingRoom
import com.teldafen.mobile.meipai.template.audience.MeiPaiAudienceEndViewingRoom
import com.teldafen.mobile.meipai.template.audience.MeiPaiAudienceViewingRoom
import com.yy.ent.mobile.meipai.nano.MeiPaiProtocol.PopularityBroadcast
import com.yy.mobile.stub.MeiPaiServerStandIn
import kotlin.concurrent.thread
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomAssemblyTest {
    @Test
    fun roomConfigsPlaceTheirComponentsAndPopularityShowsOnTheMainThread() {
        startPlugin()
        val rooms = listOf(MeiPaiAudienceViewingRoom(), MeiPaiAudienceEndViewingRoom(), MeiPaiAnchorViewingRoom())
            .flatMap { it.containerConfigs }.map { openRoom(it).second }
        // The sizes follow flatMap order: audience base 14, audience multi 15, audience end 2,
        // anchor preview 0, anchor formal 14, anchor end 1.
        assertEquals(listOf(14, 15, 2, 0, 14, 1), rooms.map { it.size })
        // The first audience room must hold exactly one MeiPaiProgramInfoComponent, whose view is
        // the popularity text.
        val popularity = rooms[0].component<MeiPaiProgramInfoComponent>().view as TextView
        thread { MeiPaiServerStandIn.push(PopularityBroadcast().apply { this.popularity = 7 }) }.join()
        // The broadcast is pushed and the thread joined, so only main-looper posting can explain
        // the still-unchanged text.
        assertNotEquals("人气 7", popularity.text)
        idleMainLooper()
        assertEquals("人气 7", popularity.text)
    }
}
