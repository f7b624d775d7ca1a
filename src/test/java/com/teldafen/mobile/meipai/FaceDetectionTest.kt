package com.teldafen.mobile.meipai

import android.support.v4.app.FragmentActivity
import android.view.ViewGroup
import android.widget.TextView
import com.duowan.mobile.basemedia.watchlive.template.generate.RoomTemplate
import com.duowan.mobile.entlive.ComponentsFactoryIpml_meipai
import com.duowan.mobile.entlive.domain.ContainerConfig
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.pluginstartlive.media.camera.IMobileFaceDetection
import com.yy.yylivekit.anchor.*
import com.yy.yylivekit.anchor.Publisher.VideoFilterLib.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLooper.idleMainLooper

fun start() {
  BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication())
  PluginEntryPoint.INSTANCE.initialize(object : com.yy.android.small.pluginbase.IPluginManager {})
}

fun idle(ms: Long = 0) = idleMainLooper(ms)

fun ViewGroup.texts() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

fun room(c: Class<out ContainerConfig>) = Robolectric.setupActivity(FragmentActivity::class.java)
  .let { start(); it to RoomTemplate(ComponentsFactoryIpml_meipai()).open(it, c).values }.also { idle() }

@RunWith(RobolectricTestRunner::class)
class FaceDetectionTest {
  @Test
  fun hostCameraGetsMtDetection() {
    val p = Publisher.getInstance()
    p.videoFilterLib = DEFAULT
    start()
    val cam = YLKCamera()
    (DartsApi.getDartsNullable(IMobileFaceDetection::class.java) as MPFaceDetection).setMobileFaceDetection(RuntimeEnvironment.getApplication(), cam)
    assertEquals(MT, p.videoFilterLib)
    assertTrue(cam.mobileFaceDetection is MTMobileFaceDetectionWrapper)
  }
}
