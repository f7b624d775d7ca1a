// Stand-in for the host web view's JS module type that a plug-in's binders implement.
package com.yy.mobile.js;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public interface JsBinder {
    void inject();

    String invoke(String method, String json, IApiModule.IJSCallback finishCallback, JsApiParam param);

    void release();

    boolean contains(String method);

    String getModuleName();
}
