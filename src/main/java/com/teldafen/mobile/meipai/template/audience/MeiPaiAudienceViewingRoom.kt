package com.teldafen.mobile.meipai.template.audience

import com.duowan.mobile.basemedia.watchlive.template.BaseViewingRoom
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig
import com.duowan.mobile.entlive.domain.ContainerConfig

class MeiPaiAudienceViewingRoom : BaseViewingRoom() {
    override fun getContainerConfigs(): List<Class<out ContainerConfig>> =
            listOf(MeiPaiBaseConfig::class.java, MeiPaiMultiBaseConfig::class.java)
}
