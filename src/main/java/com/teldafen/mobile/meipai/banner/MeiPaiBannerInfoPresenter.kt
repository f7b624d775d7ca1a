/*
 * Queues broadcast banners and shows them one at a time. subscribeBroadcast must run while a view
 * is attached. It registers the activity's BannerBroadcastReceiver and feeds each banner into
 * receiveBannerInfo. That method queues the banner and, if the view says nothing is showing, polls
 * the queue and calls showBannerInfo. showComplete runs the same check to move on to the next
 * queued banner. An AtomicBoolean lets only one tryShowNextBanner run at a time.
 */
package com.teldafen.mobile.meipai.banner

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import com.teldafen.mobile.meipai.banner.model.BannerBroadcastReceiver
import com.yy.ent.mobile.mp.streamer.server.msg.nano.MeiPaiStreamerBroadcast
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.util.log.MLog
import io.reactivex.ObservableTransformer
import java.util.concurrent.atomic.AtomicBoolean

class MeiPaiBannerInfoPresenter : MvpPresenter<IMeiPaiBannerInfoView>() {

    companion object {
        const val TAG = "MeiPaiBannerInfoPresenter"
    }

    private val mBannerInfoList = LimitedSafeQueue<MeiPaiStreamerBroadcast.StreamerBroadcast>(500)

    private var mBannerInfoReceiver: BannerBroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MLog.info(TAG, "onCreate")

    }

    @SuppressLint("CheckResult")
    fun subscribeBroadcast() {
        // The !! throws if no view is attached, and the cast on the next line throws unless the
        // view's context is a FragmentActivity.
        val assertView = getView()!!
        val activity = assertView.context as FragmentActivity

        val receiver = BannerBroadcastReceiver.get(activity)
        receiver.register()
                .compose<MeiPaiStreamerBroadcast.StreamerBroadcast>(
                        assertView.bindToLifecycle() as ObservableTransformer<in MeiPaiStreamerBroadcast.StreamerBroadcast, out MeiPaiStreamerBroadcast.StreamerBroadcast>?
                )
                .subscribe { banner ->
                    receiveBannerInfo(banner)
                }
        mBannerInfoReceiver = receiver
    }

    fun showComplete() {
        getView()?.apply {
            // A banner is taken from the queue only when the view reports that none is showing.
            if (!isBannerShowing) {
                tryShowNextBanner()
            }
        }
    }

    private val mDoing = AtomicBoolean(false)
    private fun tryShowNextBanner() {
        // If a call is already running, this one returns at once and the banner stays queued until
        // the next receive or showComplete.
        if (mDoing.compareAndSet(false, true)) {
            try {
                if (mBannerInfoList.isEmpty()) {
                    return
                }
                // poll can still return null, and then nothing is shown; finally clears the flag
                // on every path, including the early returns.
                val bannerInfo = mBannerInfoList.poll()
                bannerInfo ?: return
                getView()?.apply {
                    MLog.debug(TAG, "show banner: $bannerInfo , data size is ${mBannerInfoList.size()}")
                    showBannerInfo(bannerInfo)
                }
            } finally {
                mDoing.set(false)
            }
        }
    }

    /**
     * 接收banner信息
     */
    fun receiveBannerInfo(banner: MeiPaiStreamerBroadcast.StreamerBroadcast) {
        // The banner is queued first, so a banner that arrives while another is showing waits for
        // showComplete.
        mBannerInfoList.offer(banner)
        MLog.debug(TAG, "receive banner info: $banner , data size is ${mBannerInfoList.size()}")
        getView()?.apply {
            if (!isBannerShowing) {
                tryShowNextBanner()
            }

        }
    }
}
