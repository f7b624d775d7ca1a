/*
 * Declares two getters with no arguments, returning the uid and the access token, both as strings.
 */
package com.teldafen.mobile.meipai.api;

public interface YY2MPLoginAction {
    String getUid();

    String getAccessToken();
}
