/*
 * JS handlers that answer with this module's BuildConfig version name, the channel owner uid and
 * the current anchor's actid. None of them reads the json argument.
 */
package com.teldafen.mobile.meipai.js

import com.teldafen.mobile.meipai.BuildConfig
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveCore
import com.yy.mobile.util.javascript.apiModule.IApiModule
import com.yymobile.core.ICoreManagerBase

class MeipaiFansRank {
    fun getAppVersion(json: String?, cb: IApiModule.IJSCallback?) {
        cb.success(BuildConfig.VERSION_NAME)
    }

    fun getAnchorId(json: String?, cb: IApiModule.IJSCallback?) {
        cb.success(ICoreManagerBase.getChannelLinkCore().channelOwUid)
    }

    fun getLiveId(json: String?, cb: IApiModule.IJSCallback?) {
        // Sends null data when IAnchorLiveCore or its current anchor info is missing.
        cb.success(ICoreManagerBase.getCore(IAnchorLiveCore::class.java)?.currentAnchorInfo?.actid)
    }
}
