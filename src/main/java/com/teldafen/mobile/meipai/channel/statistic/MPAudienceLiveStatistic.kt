/*
 * Sends one fixed statistic event for a share click through the host Statistic core.
 */
package com.teldafen.mobile.meipai.channel.statistic

import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.host.HostCores

object MPAudienceLiveStatistic {

    fun clickShare() {
        ICoreManagerBase.getCore(HostCores.Statistic::class.java).sendEvent("mp_live_click_share")
    }
}
