// Stand-in for the host's login state: the logged-in uid, which the host sets.
package com.yy.mobile.bizmodel.login;

public class LoginUtil {
    private static long uid;

    public static long getUid() {
        return uid;
    }

    public static void setUid(long loggedInUid) {
        uid = loggedInUid;
    }
}
