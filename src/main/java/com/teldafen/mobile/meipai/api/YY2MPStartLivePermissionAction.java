/*
 * Marker interface with no members, so implementations carry no behaviour through it.
 */
package com.teldafen.mobile.meipai.api;

public interface YY2MPStartLivePermissionAction {
}
