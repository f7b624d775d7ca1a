/*
 * Assigns MeiPaiVideoWaterMarkComponent to LiveFormalBaseConfig, MeiPaiMultiBaseConfig and
 * MeiPaiBaseConfig with 500 and the video water mark view id. It creates the component with the
 * caller's bundle. It covers the same configs as the chat, banner and program info wrappers.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.video.MeiPaiVideoWaterMarkComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;

import java.util.HashMap;

public class MeiPaiVideoWaterMarkComponentWrapper extends AbstractComponentWrapper<MeiPaiVideoWaterMarkComponent> {

    public MeiPaiVideoWaterMarkComponentWrapper() {
        super(500);
        // Keys are exact Class objects, and Class equality is identity, so a lookup with a
        // subclass of one of these configs misses.
        mConfigs = new HashMap<>();
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.basic_live_video_water_mark_component));
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.basic_live_video_water_mark_component));
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(500, R.id.basic_live_video_water_mark_component));
    }

    /**
     * Each call yields a separate component.
     */
    @Override
    public final MeiPaiVideoWaterMarkComponent creatInstance(Bundle bundle) {
        MeiPaiVideoWaterMarkComponent ret = new MeiPaiVideoWaterMarkComponent();
        ret.setArguments(bundle);
        return ret;
    }
}
