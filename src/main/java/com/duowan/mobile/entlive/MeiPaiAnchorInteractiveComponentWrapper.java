/*
 * Maps only LiveFormalBaseConfig to 500 and the anchor interactive view id, and creates
 * MeiPaiAnchorInteractiveComponent with the given bundle. MeiPaiInteractiveComponentWrapper lists
 * only MeiPaiBaseConfig, so the two wrappers share no config key.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.function.anchor.MeiPaiAnchorInteractiveComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;

import java.util.HashMap;

public class MeiPaiAnchorInteractiveComponentWrapper extends AbstractComponentWrapper<MeiPaiAnchorInteractiveComponent> {

    public MeiPaiAnchorInteractiveComponentWrapper() {
        super(500);
        mConfigs = new HashMap<>();
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.basic_live_anchor_interactive_component));
    }

    /**
     * A new component is built on each call, and the bundle is attached before it is returned.
     */
    @Override
    public final MeiPaiAnchorInteractiveComponent creatInstance(Bundle bundle) {
        MeiPaiAnchorInteractiveComponent ret = new MeiPaiAnchorInteractiveComponent();
        ret.setArguments(bundle);
        return ret;
    }
}
