package com.duowan.mobile.entlive

import android.support.v4.app.Fragment
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.openRoom
import com.teldafen.mobile.meipai.startPlugin
import com.teldafen.mobile.meipai.touch.MeiPaiTouchComponent
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomAssemblyTest {
    @Test
    fun eachConfigPlacesAllItsComponentsInTheirSlots() {
        startPlugin()
        for (config in listOf(MeiPaiBaseConfig::class.java, LiveFormalBaseConfig::class.java)) {
            val (activity, placed) = openRoom(config)
            assertEquals(14, placed.size)
            for ((slot, component) in placed) {
                val fragment = component as Fragment
                assertTrue(fragment.isAdded && fragment.id == slot && activity.findViewById<android.view.View>(slot) != null)
            }
            assertEquals(config == MeiPaiBaseConfig::class.java, placed[R.id.basic_live_touch_component] is MeiPaiTouchComponent)
        }
    }
}
