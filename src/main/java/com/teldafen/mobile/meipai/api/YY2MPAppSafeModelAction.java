/*
 * Declares a youngster-mode check and a call that shows the youngster dialog, and neither takes
 * arguments.
 */
package com.teldafen.mobile.meipai.api;

public interface YY2MPAppSafeModelAction {
    boolean isYoungsterMode();

    void showYoungsterDialog();
}
