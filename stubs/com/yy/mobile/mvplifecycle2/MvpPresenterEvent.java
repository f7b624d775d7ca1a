// Stand-in for the host app's presenter lifecycle events.
package com.yy.mobile.mvplifecycle2;

public enum MvpPresenterEvent {
    DETACH, DESTROY
}
