package com.teldafen.mobile.meipai.util

import com.yymobile.core.CoreFactory
import com.yymobile.core.ent.IEntCore
import io.reactivex.Single

/**
 * Sends [request] through the host's ent core and answers the first broadcast of [response] that
 * [match]es; the listener is in place before the request goes out.
 */
fun <T : Any> entRequest(request: Any, response: Class<T>, match: (T) -> Boolean): Single<T> = Single.create { emitter ->
    val core = CoreFactory.getCore(IEntCore::class.java)
    emitter.setDisposable(core.registerBroadcast(response).filter(match).firstOrError()
            .subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) }))
    core.send(request)
}
