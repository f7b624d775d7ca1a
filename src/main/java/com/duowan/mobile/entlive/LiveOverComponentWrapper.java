/*
 * Places LiveOverComponent only under LiveEndBaseConfig and MeiPaiOverBaseConfig, both with 500
 * and the live-over view id. None of the configs used by the other wrappers appear here.
 * creatInstance builds the component with the given bundle.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiOverBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.liveover.LiveOverComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveEndBaseConfig;

import java.util.HashMap;

public class LiveOverComponentWrapper extends AbstractComponentWrapper<LiveOverComponent> {

    public LiveOverComponentWrapper() {
        super(500);
        mConfigs = new HashMap<>();
        // A lookup with LiveFormalBaseConfig or MeiPaiBaseConfig misses this map, because only
        // these two classes are keys.
        mConfigs.put(LiveEndBaseConfig.class, new InitConfig(500, R.id.basic_live_live_over_component));
        mConfigs.put(MeiPaiOverBaseConfig.class, new InitConfig(500, R.id.basic_live_live_over_component));
    }

    @Override
    public final LiveOverComponent creatInstance(Bundle bundle) {
        LiveOverComponent ret = new LiveOverComponent();
        ret.setArguments(bundle);
        return ret;
    }
}
