// Stand-in for the host's live-room base: a room names the container configs it shows.
package com.duowan.mobile.basemedia.watchlive.template;

import com.duowan.mobile.entlive.domain.ContainerConfig;

import java.util.List;

public abstract class BaseViewingRoom {
    public abstract List<Class<? extends ContainerConfig>> getContainerConfigs();
}
