// Stand-in for the host's Base64 helper, on Android's Base64.
package com.yy.mobile.util;

import android.util.Base64;

public class Base64Utils {
    public static final int DEFAULT = Base64.DEFAULT;

    public static byte[] decode(String text, int flags) {
        return Base64.decode(text, flags);
    }
}
