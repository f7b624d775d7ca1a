package com.teldafen.mobile.meipai.template.anchor

import com.teldafen.mobile.meipai.R
import com.yy.mobile.pluginstartlive.template.config.LiveEndBaseConfig

class MeiPaiAnchorEndPluginConfig : LiveEndBaseConfig() {
    override fun getLayoutId() = R.layout.meipai_anchor_end_room
}
