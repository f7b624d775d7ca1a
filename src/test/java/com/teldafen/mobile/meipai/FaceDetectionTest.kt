/*
 * Checks that the darts lookup for IMobileFaceDetection gives MPFaceDetection. It also checks that
 * handing it a camera switches the publisher's filter library to MT and sets an
 * MTMobileFaceDetectionWrapper on the camera.
 */
package com.teldafen.mobile.meipai

import com.yy.android.sniper.api.darts.DartsApi
import com.yy.mobile.pluginstartlive.media.camera.IMobileFaceDetection
import com.yy.yylivekit.anchor.Publisher
import com.yy.yylivekit.anchor.YLKCamera
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FaceDetectionTest {
    @Test
    fun hostCameraGetsMtFaceDetection() {
        // The test starts from DEFAULT so that the MT asserted later differs from the starting
        // value.
        Publisher.getInstance().videoFilterLib = Publisher.VideoFilterLib.DEFAULT
        startPlugin()
        val faceDetection = DartsApi.getDartsNullable(IMobileFaceDetection::class.java) as MPFaceDetection
        val camera = YLKCamera()
        faceDetection.setMobileFaceDetection(RuntimeEnvironment.getApplication(), camera)
        assertEquals(Publisher.VideoFilterLib.MT, Publisher.getInstance().videoFilterLib)
        assertTrue(camera.mobileFaceDetection is MTMobileFaceDetectionWrapper)
    }
}
