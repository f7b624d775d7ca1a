/*
 * Gives the audience room two configs, MeiPaiBaseConfig and MeiPaiMultiBaseConfig, in that order.
 * The subclasses pair them with the meipai_audience_room and meipai_audience_multi_room layouts,
 * and override nothing else.
 */
package com.teldafen.mobile.meipai.template.audience

import com.duowan.mobile.basemedia.watchlive.template.BaseViewingRoom
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig
import com.duowan.mobile.entlive.domain.ContainerConfig
import com.teldafen.mobile.meipai.R

class MeiPaiAudienceViewingRoom : BaseViewingRoom() {
    override fun getContainerConfigs(): List<Class<out ContainerConfig>> =
            listOf(MeiPaiBaseConfig::class.java, MeiPaiMultiBaseConfig::class.java)
}

class MeiPaiAudiencePluginConfig : MeiPaiBaseConfig() {
    override fun getLayoutId() = R.layout.meipai_audience_room
}

class MeiPaiAudienceMultiPluginConfig : MeiPaiMultiBaseConfig() {
    override fun getLayoutId() = R.layout.meipai_audience_multi_room
}
