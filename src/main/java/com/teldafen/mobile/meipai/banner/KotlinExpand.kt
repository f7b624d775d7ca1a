/*
 * String helpers: one parses HTML into a Spanned, choosing the Html API by SDK level; the other
 * Base64-decodes and returns the input unchanged when decoding throws.
 */
package com.teldafen.mobile.meipai.banner

import android.os.Build
import android.text.Html
import android.text.Spanned
import com.yy.mobile.util.Base64Utils
import com.yy.mobile.util.log.MLog

/**
 * 解析html文件的一般方法。
 */
fun String.fromHtml(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

/**
 * base64解码的通用方法。
 */
fun String.decoderForBase64(): String {
    return try {
        val byteArray = Base64Utils.decode(this, Base64Utils.DEFAULT)
        String(byteArray)
    } catch (e: Exception) {
        MLog.error("decoderForBase64", e)
        // Callers therefore cannot tell a failed decode from text that decoded to itself.
        this
    }
}
