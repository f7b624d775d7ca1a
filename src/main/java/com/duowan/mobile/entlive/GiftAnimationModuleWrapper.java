/*
 * Declares where GiftAnimationModule is placed under LiveFormalBaseConfig, MeiPaiMultiBaseConfig
 * and MeiPaiBaseConfig, each with 500 and the gift animation module view id, and builds the module
 * on demand. The map is a new HashMap for each wrapper, filled in the constructor.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.gift.GiftAnimationModule;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;

import java.util.HashMap;

public class GiftAnimationModuleWrapper extends AbstractComponentWrapper<GiftAnimationModule> {

    public GiftAnimationModuleWrapper() {
        super(500);
        mConfigs = new HashMap<>();
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.basic_live_gift_animation_module));
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.basic_live_gift_animation_module));
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(500, R.id.basic_live_gift_animation_module));
    }

    @Override
    public final GiftAnimationModule creatInstance(Bundle bundle) {
        GiftAnimationModule ret = new GiftAnimationModule();
        ret.setArguments(bundle);
        return ret;
    }
}
