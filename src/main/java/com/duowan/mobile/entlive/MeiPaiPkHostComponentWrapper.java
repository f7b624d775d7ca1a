/*
 * Maps only LiveFormalBaseConfig to 500 and the pk host view id, and creates MeiPaiPkHostComponent
 * with the bundle it receives.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.pk.ui.MeiPaiPkHostComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;

import java.util.HashMap;

public class MeiPaiPkHostComponentWrapper extends AbstractComponentWrapper<MeiPaiPkHostComponent> {

    public MeiPaiPkHostComponentWrapper() {
        super(500);
        mConfigs = new HashMap<>();
        // The sole key is the config the banner wrapper marks as not audience, so audience configs
        // such as MeiPaiBaseConfig get no entry.
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.basic_live_pk_host_component));
    }

    @Override
    public final MeiPaiPkHostComponent creatInstance(Bundle bundle) {
        MeiPaiPkHostComponent ret = new MeiPaiPkHostComponent();
        ret.setArguments(bundle);
        return ret;
    }
}
