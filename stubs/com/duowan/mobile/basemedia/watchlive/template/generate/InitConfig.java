// Stand-in for the host's component placement: priority and the view id of its slot.
package com.duowan.mobile.basemedia.watchlive.template.generate;

public class InitConfig {
    public final int priority;
    public final int viewId;

    public InitConfig(int priority, int viewId) {
        this.priority = priority;
        this.viewId = viewId;
    }
}
