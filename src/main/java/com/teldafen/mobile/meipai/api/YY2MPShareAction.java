/*
 * Share contract: show a share dialog for an Activity with share info, a callback and an anchor
 * flag. It also forwards onActivityResult values and dismisses for a given Activity.
 */
package com.teldafen.mobile.meipai.api;

import android.app.Activity;
import android.content.Intent;

public interface YY2MPShareAction {
    void showShareDialog(Activity activity, YYShareInfo shareInfo, YYShareCallback callback, boolean isAnchor);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void dismiss(Activity activity);
}
