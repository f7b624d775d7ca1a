/*
 * Declares three getters with no arguments: device id and client id as strings, and whether the
 * account is verified.
 */
package com.teldafen.mobile.meipai.api;

public interface YY2MPInfoAction {
    String getDeviceId();

    String getClientId();

    boolean isVerifiedAccount();
}
