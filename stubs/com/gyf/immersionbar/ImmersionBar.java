// Stand-in for the immersion bar library (its served 3.x is AndroidX-only); the bar styling itself
// is not rebuilt.
package com.gyf.immersionbar;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class ImmersionBar {
    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar();
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar();
    }

    public static boolean hasNotchScreen(Fragment fragment) {
        return false;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        return this;
    }

    public ImmersionBar hideBar(BarHide hide) {
        return this;
    }

    public void init() {
    }
}
