// Stand-in for the host camera's face detection hook, which a plug-in serves through Darts.
package com.yy.mobile.pluginstartlive.media.camera

import android.content.Context
import com.yy.yylivekit.anchor.YLKCamera

interface IMobileFaceDetection {
    fun setMobileFaceDetection(context: Context, camera: YLKCamera)
}
