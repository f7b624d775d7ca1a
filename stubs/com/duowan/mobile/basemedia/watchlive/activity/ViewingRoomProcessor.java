// Stand-in for the host's audience room switch: the last upgraded room class is the one opened.
package com.duowan.mobile.basemedia.watchlive.activity;

import com.duowan.mobile.basemedia.watchlive.template.BaseViewingRoom;

import java.util.ArrayList;
import java.util.List;

public class ViewingRoomProcessor {
    private static final ViewingRoomProcessor INSTANCE = new ViewingRoomProcessor();
    private final List<Class<? extends BaseViewingRoom>> rooms = new ArrayList<>();

    public static ViewingRoomProcessor getInstance() {
        return INSTANCE;
    }

    public void upgradeRoomClz(Class<? extends BaseViewingRoom> room) {
        rooms.remove(room);
        rooms.add(room);
    }

    public void downgradeRoomClz(Class<? extends BaseViewingRoom> room) {
        rooms.remove(room);
    }

    /** The room class to open, null for the host's own room. */
    public Class<? extends BaseViewingRoom> getRoomClz() {
        return rooms.isEmpty() ? null : rooms.get(rooms.size() - 1);
    }
}
