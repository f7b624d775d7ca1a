/*
 * Places MeiPaiPkGuestComponent under MeiPaiBaseConfig only, with 500 and the pk guest view id,
 * and creates it on demand with the given bundle. MeiPaiPkHostComponentWrapper instead lists only
 * LiveFormalBaseConfig, so no config gets both.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.pk.ui.MeiPaiPkGuestComponent;

import java.util.HashMap;

public class MeiPaiPkGuestComponentWrapper extends AbstractComponentWrapper<MeiPaiPkGuestComponent> {

    public MeiPaiPkGuestComponentWrapper() {
        super(500);
        mConfigs = new HashMap<>();
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(500, R.id.basic_live_pk_guest_component));
    }

    /**
     * Creates a new instance on each call.
     */
    @Override
    public final MeiPaiPkGuestComponent creatInstance(Bundle bundle) {
        MeiPaiPkGuestComponent ret = new MeiPaiPkGuestComponent();
        ret.setArguments(bundle);
        return ret;
    }
}
