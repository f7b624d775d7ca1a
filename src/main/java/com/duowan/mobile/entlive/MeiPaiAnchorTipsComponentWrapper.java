/*
 * Gives MeiPaiAnchorTipsComponent one placement, under LiveFormalBaseConfig with 500 and the
 * anchor tips view id, and builds it on demand with the caller's bundle.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.function.anchor.MeiPaiAnchorTipsComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;

import java.util.HashMap;

public class MeiPaiAnchorTipsComponentWrapper extends AbstractComponentWrapper<MeiPaiAnchorTipsComponent> {

    public MeiPaiAnchorTipsComponentWrapper() {
        super(500);
        mConfigs = new HashMap<>();
        // This is the only key, so a lookup with any other config class, including a subclass of
        // LiveFormalBaseConfig, gets null from this HashMap.
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.basic_live_anchor_tips_component));
    }

    @Override
    public final MeiPaiAnchorTipsComponent creatInstance(Bundle bundle) {
        MeiPaiAnchorTipsComponent ret = new MeiPaiAnchorTipsComponent();
        ret.setArguments(bundle);
        return ret;
    }
}
