// Stand-in for the host's MeiPaiBaseConfig container config; the plug-in's config gives its layout.
package com.duowan.mobile.basemedia.watchlive.template.container.config;

import com.duowan.mobile.entlive.domain.ContainerConfig;

public abstract class MeiPaiBaseConfig extends ContainerConfig {
}
