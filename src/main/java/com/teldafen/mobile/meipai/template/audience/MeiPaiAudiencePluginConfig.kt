package com.teldafen.mobile.meipai.template.audience

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig
import com.teldafen.mobile.meipai.R

class MeiPaiAudiencePluginConfig : MeiPaiBaseConfig() {
    override fun getLayoutId() = R.layout.meipai_audience_room
}
