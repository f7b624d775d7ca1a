/*
 * Covers only MeiPaiMultiBaseConfig, mapping it to 500 and the line audience video view id, and
 * creates MeiPaiLineAudienceVideoComponent with the given bundle. The same component class is the
 * target of the /MeipaiSecondVideo route group.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.lianmai.audience.MeiPaiLineAudienceVideoComponent;

import java.util.HashMap;

public class MeiPaiLineAudienceVideoComponentWrapper extends AbstractComponentWrapper<MeiPaiLineAudienceVideoComponent> {

    public MeiPaiLineAudienceVideoComponentWrapper() {
        super(500);
        mConfigs = new HashMap<>();
        // This is the only key, so MeiPaiBaseConfig and LiveFormalBaseConfig lookups return null
        // here.
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.basic_live_line_audience_video_component));
    }

    @Override
    public final MeiPaiLineAudienceVideoComponent creatInstance(Bundle bundle) {
        MeiPaiLineAudienceVideoComponent ret = new MeiPaiLineAudienceVideoComponent();
        ret.setArguments(bundle);
        return ret;
    }
}
