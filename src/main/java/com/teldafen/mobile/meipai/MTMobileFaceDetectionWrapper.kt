/*
 * Subclasses MobileFaceDetection with no added members, passing the context straight to its
 * constructor.
 */
package com.teldafen.mobile.meipai

import android.content.Context
import com.yy.mediaframework.facedetection.MobileFaceDetection

class MTMobileFaceDetectionWrapper(context: Context) : MobileFaceDetection(context)
