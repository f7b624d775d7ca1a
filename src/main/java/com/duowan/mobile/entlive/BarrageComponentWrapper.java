/*
 * Lists which container config classes get a BarrageComponent and creates one on request. The
 * constructor fills the inherited mConfigs with three configs. All three share the value 500,
 * which is also passed to super, and the barrage view id. creatInstance builds a new component and
 * attaches the bundle through setArguments.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.danmaku.BarrageComponent;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;

import java.util.HashMap;

public class BarrageComponentWrapper extends AbstractComponentWrapper<BarrageComponent> {

    public BarrageComponentWrapper() {
        super(500);
        // Keys are Class objects, and Class equality is identity, so a get with a subclass of a
        // listed config finds nothing.
        mConfigs = new HashMap<>();
        mConfigs.put(LiveFormalBaseConfig.class, new InitConfig(500, R.id.basic_live_barrage_component));
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.basic_live_barrage_component));
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(500, R.id.basic_live_barrage_component));
    }

    @Override
    public final BarrageComponent creatInstance(Bundle bundle) {
        BarrageComponent ret = new BarrageComponent();
        ret.setArguments(bundle);
        return ret;
    }
}
