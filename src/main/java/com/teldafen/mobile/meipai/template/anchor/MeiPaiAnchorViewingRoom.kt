package com.teldafen.mobile.meipai.template.anchor

import com.duowan.mobile.basemedia.watchlive.template.BaseViewingRoom
import com.duowan.mobile.entlive.domain.ContainerConfig
import com.yy.mobile.pluginstartlive.template.config.LiveEndBaseConfig
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig
import com.yy.mobile.pluginstartlive.template.config.LivePreviewBaseConfig

class MeiPaiAnchorViewingRoom : BaseViewingRoom() {
    override fun getContainerConfigs(): List<Class<out ContainerConfig>> =
            listOf(LivePreviewBaseConfig::class.java, LiveFormalBaseConfig::class.java, LiveEndBaseConfig::class.java)
}
