package com.teldafen.mobile.meipai.template.audience

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiOverBaseConfig
import com.teldafen.mobile.meipai.R

class MeiPaiAudienceEndPluginConfig : MeiPaiOverBaseConfig() {
    override fun getLayoutId() = R.layout.meipai_audience_end_room
}
