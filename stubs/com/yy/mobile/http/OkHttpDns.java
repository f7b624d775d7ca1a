// Stand-in for the host's HTTP DNS switch.
package com.yy.mobile.http;

public class OkHttpDns {
    public static boolean useGslb;
}
