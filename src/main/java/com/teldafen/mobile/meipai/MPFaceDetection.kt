/*
 * Implements IMobileFaceDetection by switching the shared Publisher to the MT video filter
 * library, then attaching a Meitu face-detection wrapper, built on the given context, to the
 * camera.
 */
package com.teldafen.mobile.meipai

import android.content.Context
import com.meitu.MeipaiContextWrapper
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.pluginstartlive.media.camera.IMobileFaceDetection
import com.yy.yylivekit.anchor.Publisher
import com.yy.yylivekit.anchor.YLKCamera

@DartsRegister(dependent = IMobileFaceDetection::class)
class MPFaceDetection: IMobileFaceDetection {

    override fun setMobileFaceDetection(context: Context, camera: YLKCamera) {
        // This runs before the detector is attached, and every call resets the filter library on
        // the Publisher singleton.
        Publisher.getInstance().setVideoFilterLib(Publisher.VideoFilterLib.MT)
        val fd = MTMobileFaceDetectionWrapper(MeipaiContextWrapper(context))
        camera.setMobileFaceDetection(fd)
    }
}
