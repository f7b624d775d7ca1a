/*
 * Shows broadcast banners in a live room. The component inflates the banner layout, finds its root
 * and moves it down from the top by 90 dp for viewers or 116 dp for the streamer. It then asks its
 * presenter to subscribe to broadcasts. The presenter pushes each banner back through
 * showBannerInfo, and this component hands it to a MeiPaiBannerController. The controller also
 * serves event binding and answers whether a banner is currently on screen, so the presenter can
 * decide when to show the next one.
 */
package com.teldafen.mobile.meipai.banner

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.teldafen.mobile.meipai.R
import com.yy.android.sniper.annotation.mvp.DelegateBind
import com.yy.android.sniper.api.event.EventCompat
import com.yy.ent.mobile.mp.streamer.server.msg.nano.MeiPaiStreamerBroadcast
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.util.log.MLog

/**
 * 美拍项目广播展示的component
 */
@DelegateBind(presenter = MeiPaiBannerInfoPresenter::class)
class MeiPaiBannerInfoComponent : Component<MeiPaiBannerInfoPresenter, IMeiPaiBannerInfoView>(), IMeiPaiBannerInfoView, EventCompat {

    @Autowired(name = "isAudience", desc = "false表示开播端，true表示观众端")
    var isAudience: Boolean = true

    companion object {
        const val TAG = "MeiPaiBannerInfoComponent"
    }

    /**
     * This stays null until onViewCreated finds the root, so getBannerLayoutRoot returns null
     * before then.
     */
    private var mBannerLayoutRoot: FrameLayout? = null

    /**
     * The controller is built with this component when the component is constructed, before any
     * view exists.
     */
    private val mBannerController = MeiPaiBannerController(this)


    /**
     * Event binding and unbinding go straight to the controller, so the controller's subscriptions
     * follow this component's event lifecycle.
     */
    override fun onEventBind() {
        mBannerController.onEventBind()
    }

    override fun onEventUnBind() {
        mBannerController.onEventUnBind()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.meipai_live_component_banner_view, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBannerLayoutRoot = view.findViewById(R.id.meipai_live_banner_layout_root)
        mBannerLayoutRoot?.apply {
            // dp to px with the system display density
            if (isAudience) {
                // The dp value is multiplied by the density, for example 90 × 3.0 = 270 px on a
                // density-3 screen.
                setMarginTop(90.toFloat() * Resources.getSystem().displayMetrics.density, this)
            } else {
                setMarginTop(116.toFloat() * Resources.getSystem().displayMetrics.density, this)
            }
        }
        // Subscribing only after the root has been found means banners arriving from the presenter
        // already have a layout to go into.
        getPresenter().subscribeBroadcast()
    }

    private fun setMarginTop(marginTopPix: Float, view: View) {
        val lp = view.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            // toInt truncates the fraction, for example 116 × 2.625 = 304.5, which gives 304 px.
            lp.topMargin = marginTopPix.toInt()
            view.layoutParams = lp
        } else {
            // With any other layout params, the margin is left as it is and only an error is
            // logged.
            MLog.error(TAG, "[bug] setMarginTop: please re adapter lp")
        }
    }


    override fun showBannerInfo(bannerInfo: MeiPaiStreamerBroadcast.StreamerBroadcast) {
        mBannerController.showBannerInfo(bannerInfo)
    }

    override fun getBannerLayoutRoot(): FrameLayout? {
        return mBannerLayoutRoot
    }

    override fun isBannerShowing(): Boolean {
        return mBannerController.isShowing()
    }
}
