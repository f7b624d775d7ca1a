/*
 * Null-safe helpers that serialize a JsResult with JsonParser and pass the JSON to the JS
 * callback. When the callback is null, nothing is sent.
 */
package com.teldafen.mobile.meipai.js

import com.yy.mobile.util.javascript.apiModule.IApiModule
import com.yy.mobile.util.json.JsonParser

/** What every handler answers to its callback: result 0 with data, or result -1 with msg. */
class JsResult(val result: Int, val data: Any? = null, val msg: String? = null)

internal fun IApiModule.IJSCallback?.success(data: Any? = null) {
    this?.invokeCallback(JsonParser.toJson(JsResult(0, data)))
}

internal fun IApiModule.IJSCallback?.error(msg: String) {
    this?.invokeCallback(JsonParser.toJson(JsResult(-1, msg = msg)))
}
