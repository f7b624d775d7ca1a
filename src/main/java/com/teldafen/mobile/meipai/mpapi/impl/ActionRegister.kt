/*
 * Registers TestYY2MPShareActionImpl with ApiBridge only when nothing else provides
 * YY2MPShareAction, so an existing provider keeps precedence.
 */
package com.teldafen.mobile.meipai.mpapi.impl

import com.teldafen.mobile.meipai.api.YY2MPShareAction
import com.yy.mobile.replugin.ApiBridge

object ActionRegister {
    @JvmStatic
    fun register() {
        if (ApiBridge.getApi(YY2MPShareAction::class.java) == null) {
            ApiBridge.register(YY2MPShareAction::class.java) { TestYY2MPShareActionImpl() }
        }
    }
}
