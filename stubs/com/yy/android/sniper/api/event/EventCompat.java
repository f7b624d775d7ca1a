// Stand-in for the host's event binding: Component calls these on create and destroy.
package com.yy.android.sniper.api.event;

public interface EventCompat {
    void onEventBind();

    void onEventUnBind();
}
