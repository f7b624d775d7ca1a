/*
 * Gives the anchor's room three container configs from the host's start-live template: preview,
 * formal and end. Each of the three subclasses below supplies the plug-in layout for the matching
 * base config. Only the layout id differs from the base classes.
 */
package com.teldafen.mobile.meipai.template.anchor

import com.duowan.mobile.basemedia.watchlive.template.BaseViewingRoom
import com.duowan.mobile.entlive.domain.ContainerConfig
import com.teldafen.mobile.meipai.R
import com.yy.mobile.pluginstartlive.template.config.LiveEndBaseConfig
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig
import com.yy.mobile.pluginstartlive.template.config.LivePreviewBaseConfig

class MeiPaiAnchorViewingRoom : BaseViewingRoom() {
    /**
     * The order of this list is the order containerConfigs yields. RoomAssemblyTest relies on that
     * order for its per-config component counts.
     */
    override fun getContainerConfigs(): List<Class<out ContainerConfig>> =
            listOf(LivePreviewBaseConfig::class.java, LiveFormalBaseConfig::class.java, LiveEndBaseConfig::class.java)
}

class MeiPaiAnchorPreviewPluginConfig : LivePreviewBaseConfig() {
    override fun getLayoutId() = R.layout.meipai_anchor_preview_room
}

class MeiPaiAnchorFormalPluginConfig : LiveFormalBaseConfig() {
    override fun getLayoutId() = R.layout.meipai_anchor_formal_room
}

class MeiPaiAnchorEndPluginConfig : LiveEndBaseConfig() {
    override fun getLayoutId() = R.layout.meipai_anchor_end_room
}
