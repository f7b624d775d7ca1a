// Stand-in for the immersion bar library (its served 3.x is AndroidX-only): styles the activity's window.
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowInsets;

public class ImmersionBar {
    private final Activity activity;
    private boolean fits;
    private int colorRes;
    private BarHide hide;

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
        // Below API 28 this gives false here, while the library also runs vendor-specific notch
        // checks there.
        if (Build.VERSION.SDK_INT < 28) {
            return false;
        }
        WindowInsets insets = fragment.getActivity().getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fits = fits;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public ImmersionBar hideBar(BarHide hide) {
        this.hide = hide;
        return this;
    }

    public void init() {
        activity.getWindow().setStatusBarColor(colorRes == 0 ? Color.TRANSPARENT : activity.getResources().getColor(colorRes));
        activity.findViewById(android.R.id.content).setFitsSystemWindows(fits);
        if (hide == BarHide.FLAG_HIDE_NAVIGATION_BAR) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
