/*
 * View side of the banner MVP pair. The presenter hands it a streamer broadcast to show and asks
 * for its banner root layout and whether a banner is up. It also uses bindToLifecycle to end Rx
 * streams with the view.
 */
package com.teldafen.mobile.meipai.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.yy.ent.mobile.mp.streamer.server.msg.nano.MeiPaiStreamerBroadcast;
import com.yy.mobile.mvp.MvpView;

public interface IMeiPaiBannerInfoView extends MvpView {
    void showBannerInfo(MeiPaiStreamerBroadcast.StreamerBroadcast bannerInfo);

    FrameLayout getBannerLayoutRoot();

    boolean isBannerShowing();

    Context getContext();

    @SuppressWarnings("rawtypes")
    LifecycleTransformer bindToLifecycle();
}
