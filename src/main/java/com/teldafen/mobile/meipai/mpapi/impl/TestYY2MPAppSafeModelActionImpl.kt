/*
 * Always reports youngster mode as off; showing the dialog does nothing.
 */
package com.teldafen.mobile.meipai.mpapi.impl

import com.teldafen.mobile.meipai.api.YY2MPAppSafeModelAction

class TestYY2MPAppSafeModelActionImpl : YY2MPAppSafeModelAction {
    override fun isYoungsterMode(): Boolean = false

    override fun showYoungsterDialog() {}
}
