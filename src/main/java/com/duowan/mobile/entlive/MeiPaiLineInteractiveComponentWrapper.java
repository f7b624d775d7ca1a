/*
 * Declares MeiPaiLineInteractiveComponent for MeiPaiMultiBaseConfig alone, with 500 and the line
 * interactive view id. MeiPaiInteractiveComponentWrapper covers MeiPaiBaseConfig alone, so the two
 * lists do not overlap. creatInstance returns a fresh component holding the bundle.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.function.audience.MeiPaiLineInteractiveComponent;

import java.util.HashMap;

public class MeiPaiLineInteractiveComponentWrapper extends AbstractComponentWrapper<MeiPaiLineInteractiveComponent> {

    public MeiPaiLineInteractiveComponentWrapper() {
        super(500);
        mConfigs = new HashMap<>();
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.basic_live_line_interactive_component));
    }

    /**
     * Nothing is cached, so two calls give two different components.
     */
    @Override
    public final MeiPaiLineInteractiveComponent creatInstance(Bundle bundle) {
        MeiPaiLineInteractiveComponent ret = new MeiPaiLineInteractiveComponent();
        ret.setArguments(bundle);
        return ret;
    }
}
