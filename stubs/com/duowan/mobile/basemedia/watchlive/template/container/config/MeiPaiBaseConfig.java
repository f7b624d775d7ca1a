// Stand-in for the host's container config MeiPaiBaseConfig.
package com.duowan.mobile.basemedia.watchlive.template.container.config;

import com.duowan.mobile.entlive.domain.ContainerConfig;

public abstract class MeiPaiBaseConfig extends ContainerConfig {
}
