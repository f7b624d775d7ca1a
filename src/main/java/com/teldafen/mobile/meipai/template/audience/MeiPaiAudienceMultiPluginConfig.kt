package com.teldafen.mobile.meipai.template.audience

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig
import com.teldafen.mobile.meipai.R

class MeiPaiAudienceMultiPluginConfig : MeiPaiMultiBaseConfig() {
    override fun getLayoutId() = R.layout.meipai_audience_multi_room
}
