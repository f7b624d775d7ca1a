/*
 * Wraps the host ent core's send-then-broadcast messaging as a one-shot RxJava Single.
 * Single.create is lazy, so every subscription registers its own listener and sends its own
 * request.
 */
package com.teldafen.mobile.meipai.util

import com.yymobile.core.CoreFactory
import com.yymobile.core.ent.IEntCore
import io.reactivex.Single

/**
 * Sends [request] through the host's ent core and answers the first broadcast of [response] that
 * [match]es, an error where its [result] is not 0; the listener is in place before the request goes out.
 */
fun <T : Any> entRequest(request: Any, response: Class<T>, result: (T) -> Int, match: (T) -> Boolean): Single<T> = Single.create { emitter ->
    val core = CoreFactory.getCore(IEntCore::class.java)
    // Disposing the returned Single disposes this broadcast subscription, and later matching
    // broadcasts are ignored.
    emitter.setDisposable(core.registerBroadcast(response).filter(match).firstOrError()
            .subscribe({
                // A non-zero code fails the Single: 3 on a UserInfoReq gives "UserInfoReq failed:
                // 3". tryOnError does not throw when the emitter is already disposed.
                if (result(it) == 0) emitter.onSuccess(it)
                else emitter.tryOnError(RuntimeException("${request.javaClass.simpleName} failed: ${result(it)}"))
            }, { emitter.tryOnError(it) }))
    core.send(request)
}
