package com.teldafen.mobile.meipai.template.anchor

import com.teldafen.mobile.meipai.R
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig

class MeiPaiAnchorFormalPluginConfig : LiveFormalBaseConfig() {
    override fun getLayoutId() = R.layout.meipai_anchor_formal_room
}
