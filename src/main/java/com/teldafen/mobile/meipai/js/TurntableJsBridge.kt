/*
 * JS handlers that open the host gift panel, close the turntable and report whether the dial is
 * running, each replying through the callback.
 */
package com.teldafen.mobile.meipai.js

import com.teldafen.mobile.meipai.turntable.core.IMPTurntableCore
import com.yy.mobile.util.javascript.apiModule.IApiModule
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.host.HostCores

class TurntableJsBridge {
    fun openMPGiftComponent(json: String?, cb: IApiModule.IJSCallback?) {
        ICoreManagerBase.getCore(HostCores.GiftPanel::class.java).openGiftPanel()
        // Replies with no data once the open call returns.
        cb.success()
    }

    fun closeMPTurntableComponent(cb: IApiModule.IJSCallback?) {
        ICoreManagerBase.getCore(IMPTurntableCore::class.java)?.closeTurntable()
        cb.success()
    }

    fun isDialRunning(json: String?, cb: IApiModule.IJSCallback?) {
        // A missing IMPTurntableCore reads as not running.
        cb.success(ICoreManagerBase.getCore(IMPTurntableCore::class.java)?.isDialRunning() == true)
    }
}
