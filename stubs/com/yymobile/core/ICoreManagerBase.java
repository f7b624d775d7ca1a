// Stand-in for the host's core manager: the host's cores (stand-ins here), else the plug-in's
// Darts-registered ones.
package com.yymobile.core;

import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.mobile.pluginstartlive.component.cover.preview.core.IMobileLiveFilterCore;
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveCore;
import com.yy.mobile.stub.MeiPaiServerStandIn;
import com.yymobile.core.channel.ChannelLinkCore;
import com.yymobile.core.ent.IEntCore;
import com.yymobile.core.host.HostCores;

import java.util.HashMap;
import java.util.Map;

/**
 * Lookup checks the fixed host map first, keyed by exact class, so a Darts registration for those
 * five classes is never consulted.
 */
public class ICoreManagerBase {
    private static final ChannelLinkCore CHANNEL = new ChannelLinkCore();
    private static final Map<Class<?>, Object> HOST_CORES = new HashMap<>();

    static {
        HOST_CORES.put(IEntCore.class, MeiPaiServerStandIn.INSTANCE);
        HOST_CORES.put(IAnchorLiveCore.class, new HostCores.AnchorLive());
        HOST_CORES.put(IMobileLiveFilterCore.class, new HostCores.LiveFilter());
        HOST_CORES.put(HostCores.Statistic.class, new HostCores.Statistic());
        HOST_CORES.put(HostCores.GiftPanel.class, new HostCores.GiftPanel());
    }

    @SuppressWarnings("unchecked")
    public static <T> T getCore(Class<T> core) {
        Object host = HOST_CORES.get(core);
        return host != null ? (T) host : DartsApi.getDartsNullable(core);
    }

    public static ChannelLinkCore getChannelLinkCore() {
        return CHANNEL;
    }
}
