/*
 * Covers the same three configs as GiftAnimationModuleWrapper, but each maps to the separate gift
 * animation top module view id, so the two modules get different ids under every shared config.
 * creatInstance returns a fresh GiftAnimationTopModule carrying the bundle it is given.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.gift.GiftAnimationTopModule;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;

import java.util.HashMap;

public class GiftAnimationTopModuleWrapper extends AbstractComponentWrapper<GiftAnimationTopModule> {

    public GiftAnimationTopModuleWrapper() {
        super(500);
        mConfigs = new HashMap<>();
        // The three puts differ only in their key. A put with a key already present would replace
        // the earlier InitConfig.
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.basic_live_gift_animation_top_module));
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.basic_live_gift_animation_top_module));
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(500, R.id.basic_live_gift_animation_top_module));
    }

    @Override
    public final GiftAnimationTopModule creatInstance(Bundle bundle) {
        GiftAnimationTopModule ret = new GiftAnimationTopModule();
        ret.setArguments(bundle);
        return ret;
    }
}
