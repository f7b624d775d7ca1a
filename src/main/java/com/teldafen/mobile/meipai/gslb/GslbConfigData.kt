/*
 * Gson-mapped config carrying one integer gslbSwitch flag, defaulting to 0.
 */
package com.teldafen.mobile.meipai.gslb

import com.google.gson.annotations.SerializedName

data class GslbConfigData(@SerializedName("gslbSwitch") val gslbSwitch: Int = 0)
