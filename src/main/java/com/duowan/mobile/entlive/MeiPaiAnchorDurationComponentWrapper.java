/*
 * Registers MeiPaiAnchorDurationComponent for LiveFormalBaseConfig alone. This is the config the
 * banner wrapper treats as the non-audience case and the one the example uses for the anchor room.
 * creatInstance makes a new component with the bundle as its arguments.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.function.anchor.MeiPaiAnchorDurationComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;

import java.util.HashMap;

public class MeiPaiAnchorDurationComponentWrapper extends AbstractComponentWrapper<MeiPaiAnchorDurationComponent> {

    public MeiPaiAnchorDurationComponentWrapper() {
        super(500);
        mConfigs = new HashMap<>();
        // With only this key, lookups with MeiPaiBaseConfig or MeiPaiMultiBaseConfig find no
        // entry.
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.basic_live_anchor_duration_component));
    }

    @Override
    public final MeiPaiAnchorDurationComponent creatInstance(Bundle bundle) {
        MeiPaiAnchorDurationComponent ret = new MeiPaiAnchorDurationComponent();
        ret.setArguments(bundle);
        return ret;
    }
}
