package com.teldafen.mobile.meipai.template.audience

import com.duowan.mobile.basemedia.watchlive.template.BaseViewingRoom
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiOverBaseConfig
import com.duowan.mobile.entlive.domain.ContainerConfig

class MeiPaiAudienceEndViewingRoom : BaseViewingRoom() {
    override fun getContainerConfigs(): List<Class<out ContainerConfig>> = listOf(MeiPaiOverBaseConfig::class.java)
}
