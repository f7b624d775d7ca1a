/*
 * Offers MPWebActivityModule to LiveFormalBaseConfig, MeiPaiMultiBaseConfig and MeiPaiBaseConfig,
 * all with 500 and the web activity module view id. These are the same three configs the chat and
 * gift wrappers use. creatInstance returns a new module holding the bundle as its arguments.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.webact.MPWebActivityModule;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;

import java.util.HashMap;

public class MPWebActivityModuleWrapper extends AbstractComponentWrapper<MPWebActivityModule> {

    public MPWebActivityModuleWrapper() {
        super(500);
        // Each instance gets a fresh HashMap, which keeps this wrapper's entries apart from every
        // other wrapper's. Its three keys are distinct, so no put overwrites another.
        mConfigs = new HashMap<>();
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.basic_live_web_activity_module));
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.basic_live_web_activity_module));
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(500, R.id.basic_live_web_activity_module));
    }

    @Override
    public final MPWebActivityModule creatInstance(Bundle bundle) {
        MPWebActivityModule ret = new MPWebActivityModule();
        ret.setArguments(bundle);
        return ret;
    }
}
