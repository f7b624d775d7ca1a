/*
 * Places MeipaiAfterClearComponent under MeiPaiMultiBaseConfig and MeiPaiBaseConfig with 500 and
 * the after clear view id. It has no LiveFormalBaseConfig entry, so that config gets nothing from
 * it. creatInstance creates the component with the given bundle.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.touch.MeipaiAfterClearComponent;

import java.util.HashMap;

public class MeipaiAfterClearComponentWrapper extends AbstractComponentWrapper<MeipaiAfterClearComponent> {

    public MeipaiAfterClearComponentWrapper() {
        super(500);
        mConfigs = new HashMap<>();
        // The two keys are distinct and their InitConfig contents are equal. Insertion order has
        // no effect in a HashMap.
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.basic_live_after_clear_component));
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(500, R.id.basic_live_after_clear_component));
    }

    @Override
    public final MeipaiAfterClearComponent creatInstance(Bundle bundle) {
        MeipaiAfterClearComponent ret = new MeipaiAfterClearComponent();
        ret.setArguments(bundle);
        return ret;
    }
}
