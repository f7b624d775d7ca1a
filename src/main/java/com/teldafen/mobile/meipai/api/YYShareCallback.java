/*
 * Receives one boolean telling whether a share attempt succeeded.
 */
package com.teldafen.mobile.meipai.api;

public interface YYShareCallback {
    void onShareResult(boolean success);
}
