/*
 * Exposes youngster-mode state to JS as a one-entry map and forwards requests to show the
 * youngster dialog.
 */
package com.teldafen.mobile.meipai.js

import com.teldafen.mobile.meipai.api.YY2MPAppSafeModelAction
import com.yy.mobile.replugin.ApiBridge

class MeipaiJsComponent {
    /**
     * A missing YY2MPAppSafeModelAction counts as false.
     */
    fun isYoungsterMode(json: String?): Map<String, Boolean> =
            mapOf("isYoungsterMode" to (ApiBridge.getApi(YY2MPAppSafeModelAction::class.java)?.isYoungsterMode == true))

    fun showYoungsterDialog() {
        ApiBridge.getApi(YY2MPAppSafeModelAction::class.java)?.showYoungsterDialog()
    }
}
