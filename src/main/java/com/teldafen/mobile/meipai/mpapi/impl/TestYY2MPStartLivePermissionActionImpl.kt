/*
 * Empty implementation of the memberless YY2MPStartLivePermissionAction interface.
 */
package com.teldafen.mobile.meipai.mpapi.impl

import com.teldafen.mobile.meipai.api.YY2MPStartLivePermissionAction

class TestYY2MPStartLivePermissionActionImpl : YY2MPStartLivePermissionAction
