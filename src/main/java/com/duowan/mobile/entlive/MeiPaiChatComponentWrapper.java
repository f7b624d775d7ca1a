/*
 * Declares that MeiPaiChatComponent belongs in LiveFormalBaseConfig, MeiPaiMultiBaseConfig and
 * MeiPaiBaseConfig, each InitConfig carrying 500 and the chat view id, and creates the component
 * when asked.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.chat.ui.MeiPaiChatComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;

import java.util.HashMap;

public class MeiPaiChatComponentWrapper extends AbstractComponentWrapper<MeiPaiChatComponent> {

    public MeiPaiChatComponentWrapper() {
        super(500);
        // The three keys are distinct and their InitConfig contents are identical. A config class
        // outside these three gets no chat component from this map.
        mConfigs = new HashMap<>();
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.basic_live_chat_component));
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.basic_live_chat_component));
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(500, R.id.basic_live_chat_component));
    }

    /**
     * The bundle goes to setArguments before the return, so the caller receives a component that
     * already carries its arguments.
     */
    @Override
    public final MeiPaiChatComponent creatInstance(Bundle bundle) {
        MeiPaiChatComponent ret = new MeiPaiChatComponent();
        ret.setArguments(bundle);
        return ret;
    }
}
