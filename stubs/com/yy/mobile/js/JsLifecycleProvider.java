// Stand-in for the host's JS handler release hook.
package com.yy.mobile.js;

public interface JsLifecycleProvider {
    void release();
}
