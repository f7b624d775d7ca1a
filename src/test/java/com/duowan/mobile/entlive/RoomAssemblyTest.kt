package com.duowan.mobile.entlive

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig
import com.duowan.mobile.basemedia.watchlive.template.generate.RoomTemplate
import com.teldafen.mobile.meipai.PluginEntryPoint
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.touch.MeiPaiTouchComponent
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomAssemblyTest {
    @Test
    fun eachConfigPlacesAllItsComponentsInTheirSlots() {
        BasicConfig.getInstance().appContext = RuntimeEnvironment.getApplication()
        PluginEntryPoint.INSTANCE.initialize(null)
        val factory = ComponentsFactoryIpml_meipai()
        for (config in listOf(MeiPaiBaseConfig::class.java, LiveFormalBaseConfig::class.java)) {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val placed = RoomTemplate(factory).open(activity, config)
            assertEquals(14, placed.size)
            for ((slot, component) in placed) {
                val fragment = component as Fragment
                assertTrue(fragment.isAdded && fragment.id == slot && activity.findViewById<android.view.View>(slot) != null)
            }
            assertEquals(config == MeiPaiBaseConfig::class.java, placed[R.id.basic_live_touch_component] is MeiPaiTouchComponent)
        }
    }
}
