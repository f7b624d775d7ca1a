/*
 * Holds the placement rules for MeiPaiChatEmotionComponent: the three shared configs each map to
 * 500 and the chat emotion view id. That id differs from the chat component's id in
 * MeiPaiChatComponentWrapper. creatInstance produces a new component carrying the bundle.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.chat.ui.MeiPaiChatEmotionComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;

import java.util.HashMap;

public class MeiPaiChatEmotionComponentWrapper extends AbstractComponentWrapper<MeiPaiChatEmotionComponent> {

    public MeiPaiChatEmotionComponentWrapper() {
        super(500);
        // HashMap.get with a Class key matches only that exact class, so a get succeeds only for
        // one of the three classes listed below.
        mConfigs = new HashMap<>();
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.basic_live_chat_emotion_component));
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.basic_live_chat_emotion_component));
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(500, R.id.basic_live_chat_emotion_component));
    }

    /**
     * No instance is reused, and each call returns a separate component.
     */
    @Override
    public final MeiPaiChatEmotionComponent creatInstance(Bundle bundle) {
        MeiPaiChatEmotionComponent ret = new MeiPaiChatEmotionComponent();
        ret.setArguments(bundle);
        return ret;
    }
}
