// Stand-in for the host's anchor room switch, kept apart from the audience one.
package com.yy.mobile.pluginstartlive.template;

import com.duowan.mobile.basemedia.watchlive.activity.ViewingRoomProcessor;

public class AnchorRoomProcessor extends ViewingRoomProcessor {
    private static final AnchorRoomProcessor INSTANCE = new AnchorRoomProcessor();

    public static AnchorRoomProcessor getInstance() {
        return INSTANCE;
    }
}
