// Stand-in for the immersion bar library (its served 3.x is AndroidX-only): the window's status bar
// colour and hidden navigation bar.
package com.gyf.immersionbar;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

public class ImmersionBar {
    private final Activity activity;
    private int statusBarColor = -1;
    private BarHide barHide;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    public static boolean hasNotchScreen(Fragment fragment) {
        return false;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = colorRes;
        return this;
    }

    public ImmersionBar hideBar(BarHide hide) {
        barHide = hide;
        return this;
    }

    public void init() {
        if (activity == null) {
            return;
        }
        if (statusBarColor != -1) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(statusBarColor));
        }
        if (barHide == BarHide.FLAG_HIDE_NAVIGATION_BAR) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
