// Stand-in for the host's live-room container config: a room screen and the layout it shows.
package com.duowan.mobile.entlive.domain;

public abstract class ContainerConfig {
    public abstract int getLayoutId();
}
