/*
 * Registers MeiPaiLinePreviewComponent for MeiPaiMultiBaseConfig only, with 500 and the line
 * preview view id. The line audience video and line interactive wrappers use the same single key.
 * creatInstance builds the component with the caller's bundle.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.lianmai.audience.MeiPaiLinePreviewComponent;

import java.util.HashMap;

public class MeiPaiLinePreviewComponentWrapper extends AbstractComponentWrapper<MeiPaiLinePreviewComponent> {

    public MeiPaiLinePreviewComponentWrapper() {
        super(500);
        mConfigs = new HashMap<>();
        // Any other config class, subclasses included, finds no entry.
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.basic_live_line_preview_component));
    }

    @Override
    public final MeiPaiLinePreviewComponent creatInstance(Bundle bundle) {
        MeiPaiLinePreviewComponent ret = new MeiPaiLinePreviewComponent();
        ret.setArguments(bundle);
        return ret;
    }
}
