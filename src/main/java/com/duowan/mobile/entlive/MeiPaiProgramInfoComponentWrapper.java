/*
 * Lists the three shared configs for MeiPaiProgramInfoComponent, each with 500 and the program
 * info view id, and builds the component when asked. The constructor runs once per wrapper and
 * fills a map owned by that instance. creatInstance then needs only the bundle.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.program.MeiPaiProgramInfoComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;

import java.util.HashMap;

public class MeiPaiProgramInfoComponentWrapper extends AbstractComponentWrapper<MeiPaiProgramInfoComponent> {

    public MeiPaiProgramInfoComponentWrapper() {
        super(500);
        // A new map for each instance keeps entries from leaking between wrappers.
        mConfigs = new HashMap<>();
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.basic_live_program_info_component));
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.basic_live_program_info_component));
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(500, R.id.basic_live_program_info_component));
    }

    /**
     * Returns a component that already carries the bundle through setArguments.
     */
    @Override
    public final MeiPaiProgramInfoComponent creatInstance(Bundle bundle) {
        MeiPaiProgramInfoComponent ret = new MeiPaiProgramInfoComponent();
        ret.setArguments(bundle);
        return ret;
    }
}
