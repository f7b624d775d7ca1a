/*
 * Contract for showing and dismissing a shopping cart over a given activity.
 */
package com.teldafen.mobile.meipai.api;

import android.app.Activity;

public interface YY2MPShoppingCartAction {
    void show(Activity activity);

    void dismiss(Activity activity);
}
