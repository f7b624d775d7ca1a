/*
 * Gives the audience room after a live ends a single config, MeiPaiOverBaseConfig, and pairs its
 * subclass with the meipai_audience_end_room layout.
 */
package com.teldafen.mobile.meipai.template.audience

import com.duowan.mobile.basemedia.watchlive.template.BaseViewingRoom
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiOverBaseConfig
import com.duowan.mobile.entlive.domain.ContainerConfig
import com.teldafen.mobile.meipai.R

class MeiPaiAudienceEndViewingRoom : BaseViewingRoom() {
    override fun getContainerConfigs(): List<Class<out ContainerConfig>> = listOf(MeiPaiOverBaseConfig::class.java)
}

class MeiPaiAudienceEndPluginConfig : MeiPaiOverBaseConfig() {
    override fun getLayoutId() = R.layout.meipai_audience_end_room
}
