/*
 * Places MeiPaiBannerInfoComponent under the three shared configs. Unlike the other wrappers here,
 * it also overrides getConfigBundle to derive an argument from the config. creatInstance builds
 * the component and attaches whatever bundle it receives.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.banner.MeiPaiBannerInfoComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;

import java.util.HashMap;

public class MeiPaiBannerInfoComponentWrapper extends AbstractComponentWrapper<MeiPaiBannerInfoComponent> {

    public MeiPaiBannerInfoComponentWrapper() {
        super(500);
        mConfigs = new HashMap<>();
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.basic_live_banner_info_component));
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.basic_live_banner_info_component));
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(500, R.id.basic_live_banner_info_component));
    }

    @Override
    public final MeiPaiBannerInfoComponent creatInstance(Bundle bundle) {
        MeiPaiBannerInfoComponent ret = new MeiPaiBannerInfoComponent();
        ret.setArguments(bundle);
        return ret;
    }

    /**
     * Returns a fresh Bundle on each call holding one flag, isAudience. The flag is true whenever
     * config is not a LiveFormalBaseConfig instance.
     */
    @Override
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        // For example, a LiveFormalBaseConfig instance gives false, and a MeiPaiBaseConfig
        // instance that does not extend it gives true. A null config also gives true, because
        // instanceof is false for null.
        argument.putBoolean("isAudience", !(config instanceof LiveFormalBaseConfig));
        return argument;
    }
}
