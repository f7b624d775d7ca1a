// Stand-in for the host's anchor container config LiveFormalBaseConfig.
package com.yy.mobile.pluginstartlive.template.config;

import com.duowan.mobile.entlive.domain.ContainerConfig;

public abstract class LiveFormalBaseConfig extends ContainerConfig {
}
