// Stand-in for the host's core lookup; the same cores as ICoreManagerBase.
package com.yymobile.core;

public class CoreFactory {
    public static <T> T getCore(Class<T> core) {
        return ICoreManagerBase.getCore(core);
    }
}
