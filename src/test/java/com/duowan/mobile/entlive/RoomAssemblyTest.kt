package com.duowan.mobile.entlive

import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.openRoom
import com.teldafen.mobile.meipai.startPlugin
import com.teldafen.mobile.meipai.template.anchor.MeiPaiAnchorViewingRoom
import com.teldafen.mobile.meipai.template.audience.MeiPaiAudienceEndViewingRoom
import com.teldafen.mobile.meipai.template.audience.MeiPaiAudienceViewingRoom
import com.teldafen.mobile.meipai.touch.MeiPaiTouchComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomAssemblyTest {
    @Test
    fun eachConfigOfTheRoomsPlacesItsComponents() {
        startPlugin()
        val configs = listOf(MeiPaiAudienceViewingRoom(), MeiPaiAudienceEndViewingRoom(), MeiPaiAnchorViewingRoom())
            .flatMap { it.containerConfigs }
        val rooms = configs.map { openRoom(it).second }
        assertEquals(listOf(14, 15, 2, 0, 14, 1), rooms.map { it.size })
        assertEquals(listOf(true, true, true, false, false, false), rooms.map { it[R.id.basic_live_touch_component] is MeiPaiTouchComponent })
    }
}
