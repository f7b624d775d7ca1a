// Stand-in for the host's LiveEndBaseConfig anchor container config; the plug-in's config gives its layout.
package com.yy.mobile.pluginstartlive.template.config;

import com.duowan.mobile.entlive.domain.ContainerConfig;

public abstract class LiveEndBaseConfig extends ContainerConfig {
}
