// Stand-in for the live server's other plug-in messages and broadcasts (nano style).
// A response's result is 0 on success.
package com.yy.ent.mobile.meipai.nano;

public final class MeiPaiProtocol {
    public static final class UserInfo {
        public long uid;
        public String nickname = "";
        public String avatar = "";
    }

    public static final class UserInfoReq {
        public long[] uids = new long[0];
    }

    public static final class UserInfoResp {
        public long[] uids = new long[0];
        public int result;
        public UserInfo[] users = new UserInfo[0];
    }

    public static final class ShareInfoReq {
        public long uid;
    }

    public static final class ShareInfoResp {
        public long uid;
        public int result;
        public String shareUrl = "";
        public String imgUrl = "";
        public String title = "";
    }

    public static final class BlackStatusReq {
        public long uid;
    }

    public static final class BlackStatusResp {
        public long uid;
        public int result;
        public boolean inBlackList;
    }

    public static final class IntoBlackListReq {
        public long uid;
    }

    public static final class IntoBlackListResp {
        public long uid;
        public int result;
    }

    public static final class ShoppingListReq {
        public long uid;
    }

    public static final class ShoppingListResp {
        public long uid;
        public int result;
        public boolean inList;
    }

    public static final class ReportReq {
        public long uid;
        /** 1 anchor, 2 chat audience, 3 normal audience. */
        public int type;
        public String nickname = "";
        public String[] chats = new String[0];
    }

    public static final class ReportResp {
        public long uid;
        public int result;
    }

    public static final class GiftBroadcast {
        public String actid = "";
        public String giftName = "";
        public int count;
    }

    public static final class TurntableBroadcast {
        public boolean running;
    }

    public static final class PopularityBroadcast {
        public long popularity;
    }

    public static final class PkStateBroadcast {
        public boolean inPk;
    }
}
