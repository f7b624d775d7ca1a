// Stand-in for the live server's streamer broadcast message (nano style).
package com.yy.ent.mobile.mp.streamer.server.msg.nano;

public final class MeiPaiStreamerBroadcast {
    public static final class StreamerBroadcast {
        /** Base64 of an HTML text. */
        public String content = "";

        @Override
        public String toString() {
            return "StreamerBroadcast{" + content + "}";
        }
    }
}
