/*
 * Builds MeiPaiTouchComponent instances for the component factory and supplies per-config init
 * settings for it. The constructor records, for each of the three container configs that include
 * this component, an InitConfig with a number and the same view id. creatInstance makes a new
 * component on every call and attaches the given bundle as its arguments.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiOverBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.touch.MeiPaiTouchComponent;

import java.util.HashMap;

public class MeiPaiBaseConfigWrapper extends AbstractComponentWrapper<MeiPaiTouchComponent> {

    public MeiPaiBaseConfigWrapper() {
        super(500);
        mConfigs = new HashMap<>();
        mConfigs.put(MeiPaiOverBaseConfig.class, new InitConfig(500, R.id.basic_live_touch_component));
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.basic_live_touch_component));
        // MeiPaiBaseConfig gets 300, where the other two configs and the super call use 500.
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(300, R.id.basic_live_touch_component));
    }


    @Override
    public final MeiPaiTouchComponent creatInstance(Bundle bundle) {
        MeiPaiTouchComponent ret = new MeiPaiTouchComponent();
        ret.setArguments(bundle);
        return ret;
    }

    @Deprecated
    @Override
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    @Override
    public Bundle getConfigBundle(ContainerConfig config) {
        return new Bundle();
    }
}
