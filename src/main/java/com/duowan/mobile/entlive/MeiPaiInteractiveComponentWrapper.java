/*
 * Places MeiPaiInteractiveComponent under MeiPaiBaseConfig only, with 500 and the interactive view
 * id. It has no LiveFormalBaseConfig or MeiPaiMultiBaseConfig entry, so those configs get nothing
 * from it.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.function.audience.MeiPaiInteractiveComponent;

import java.util.HashMap;

public class MeiPaiInteractiveComponentWrapper extends AbstractComponentWrapper<MeiPaiInteractiveComponent> {

    public MeiPaiInteractiveComponentWrapper() {
        super(500);
        mConfigs = new HashMap<>();
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(500, R.id.basic_live_interactive_component));
    }

    /**
     * Builds a new component on each call and attaches the bundle as its arguments.
     */
    @Override
    public final MeiPaiInteractiveComponent creatInstance(Bundle bundle) {
        MeiPaiInteractiveComponent ret = new MeiPaiInteractiveComponent();
        ret.setArguments(bundle);
        return ret;
    }
}
