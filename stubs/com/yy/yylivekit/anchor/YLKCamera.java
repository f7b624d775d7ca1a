// Stand-in for the live SDK's camera; holds the face detector set on it.
package com.yy.yylivekit.anchor;

import com.yy.mediaframework.facedetection.MobileFaceDetection;

public class YLKCamera {
    private MobileFaceDetection faceDetection;

    public void setMobileFaceDetection(MobileFaceDetection detection) {
        faceDetection = detection;
    }

    public MobileFaceDetection getMobileFaceDetection() {
        return faceDetection;
    }
}
