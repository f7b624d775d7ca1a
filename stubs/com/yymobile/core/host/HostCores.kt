// Stand-ins for the host app's own cores that the plug-in reads: anchor live, beauty filter,
// statistics and the paid gift panel. They keep state only (statistics none); the host's real services are not rebuilt.
package com.yymobile.core.host

import com.yy.mobile.pluginstartlive.component.cover.preview.core.IMobileLiveFilterCore
import com.yy.mobile.pluginstartlive.startlivecore.AnchorInfo
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveCore

object HostCores {
    class AnchorLive : IAnchorLiveCore {
        override var currentAnchorInfo: AnchorInfo? = null
    }

    class LiveFilter : IMobileLiveFilterCore {
        var level = 0
        override fun getBeautifyLevel() = level
    }

    class Statistic {
        fun sendEvent(event: String) {}
    }

    class GiftPanel {
        var openCount = 0
        fun openGiftPanel() {
            openCount++
        }
    }
}
