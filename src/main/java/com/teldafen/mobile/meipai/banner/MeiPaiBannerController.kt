/*
 * Shows a broadcast as a white text banner on a half-transparent black background inside the
 * component's banner root. It removes the banner after SHOW_DURATION (5000 ms) on the main looper
 * and then calls the presenter's showComplete.
 */
package com.teldafen.mobile.meipai.banner

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.yy.ent.mobile.mp.streamer.server.msg.nano.MeiPaiStreamerBroadcast

class MeiPaiBannerController(private val component: MeiPaiBannerInfoComponent) {

    companion object {
        const val SHOW_DURATION = 5000L
    }

    private val mHandler = Handler(Looper.getMainLooper())

    private var mBannerView: TextView? = null

    private val mRemoveTask = Runnable {
        removeBanner()
        component.presenter.showComplete()
    }

    fun showBannerInfo(bannerInfo: MeiPaiStreamerBroadcast.StreamerBroadcast) {
        // With no root layout, nothing is drawn and no removal is scheduled.
        val root = component.bannerLayoutRoot ?: return
        mBannerView = TextView(root.context).apply {
            text = bannerInfo.content.decoderForBase64().fromHtml()
            setTextColor(Color.WHITE)
            setBackgroundColor(0x80000000.toInt())
            root.addView(this)
        }
        mHandler.postDelayed(mRemoveTask, SHOW_DURATION)
    }

    fun isShowing(): Boolean = mBannerView != null

    fun onEventBind() {
    }

    fun onEventUnBind() {
        // Cancelling first keeps the delayed task from firing later, so showComplete is never
        // called after unbinding.
        mHandler.removeCallbacks(mRemoveTask)
        removeBanner()
    }

    private fun removeBanner() {
        // Detaches the view from whatever parent holds it; clearing the field is what makes
        // isShowing return false.
        mBannerView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        mBannerView = null
    }
}
