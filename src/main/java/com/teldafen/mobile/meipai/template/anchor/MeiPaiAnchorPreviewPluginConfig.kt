package com.teldafen.mobile.meipai.template.anchor

import com.teldafen.mobile.meipai.R
import com.yy.mobile.pluginstartlive.template.config.LivePreviewBaseConfig

class MeiPaiAnchorPreviewPluginConfig : LivePreviewBaseConfig() {
    override fun getLayoutId() = R.layout.meipai_anchor_preview_room
}
