// Stand-in for the host's product flavor switch; this build is the MEIPAI flavor.
package com.teldafen.mobile.spdt

import com.teldafen.mobile.spdt.annotation.MEIPAI

object Spdt {
    @JvmStatic
    fun currentFlavor(): Any = MEIPAI()
}
