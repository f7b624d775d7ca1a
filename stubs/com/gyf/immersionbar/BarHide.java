// Stand-in for the immersion bar library's bar flags (its served 3.x is AndroidX-only).
package com.gyf.immersionbar;

public enum BarHide {
    FLAG_HIDE_NAVIGATION_BAR
}
