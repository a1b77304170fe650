/*
 * Each instance owns one okhttp client with the background and logging interceptors. request hands
 * the client to the type's handler, and cancel finds the client's calls by their Request object.
 */
package com.didi.sdk.foundation.net.core

import android.content.Context
import com.didi.sdk.foundation.net.NetRequestLogInterceptor
import com.didi.sdk.foundation.net.biz.BackgroundNetInterceptor
import okhttp3.Callback
import okhttp3.OkHttpClient

/**
 * Sends requests over okhttp through their type's handler. A request's handle is its okhttp
 * Request, and cancel takes that handle.
 */
open class NetRequestClient(context: Context?) {

    /**
     * The interceptors run in the order added, so the background header is already set when the
     * log interceptor sees the request.
     */
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(BackgroundNetInterceptor)
        .addInterceptor(NetRequestLogInterceptor)
        .build()

    fun request(type: NetRequestType, url: String, headers: Map<String, *>?, params: Map<String, *>?,
                callback: Callback?): Any {
        // Returns the handler's Request, typed as Any so that callers treat it only as a handle
        // for cancel.
        return type.handler.createRequest(okHttpClient, url, headers, params, callback)
    }

    /**
     * Cancels the waiting and running calls of the request whose handle is tag.
     */
    fun cancel(tag: Any?) {
        // Matches by reference and not by equality. Call.request() is the original request, so
        // headers that interceptors add do not affect the match.
        val dispatcher = okHttpClient.dispatcher()
        (dispatcher.queuedCalls() + dispatcher.runningCalls())
            .filter { it.request() === tag }
            .forEach { it.cancel() }
    }
}
