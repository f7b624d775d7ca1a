// Stand-in for the media SDK's face detector; the detection itself (a device feature) is not rebuilt.
package com.yy.mediaframework.facedetection;

import android.content.Context;

public class MobileFaceDetection {
    public MobileFaceDetection(Context context) {
    }
}
