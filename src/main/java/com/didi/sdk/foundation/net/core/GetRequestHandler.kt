/*
 * Builds a GET by copying the params into the URL's query and the headers onto the request, then
 * starts the call.
 */
package com.didi.sdk.foundation.net.core

import com.didi.sdk.tools.utils.Schedulers
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A GET with the params in the URL's query: enqueued when there is a callback, otherwise run on
 * Schedulers.
 */
open class GetRequestHandler : NetNewRequestHandler {

    override fun createRequest(client: OkHttpClient, url: String, headers: Map<String, *>?, params: Map<String, *>?,
                               callback: Callback?): Request {
        // HttpUrl.get throws IllegalArgumentException for a malformed url before anything is sent.
        val urlBuilder = HttpUrl.get(url).newBuilder()
        // Values go through toString, so 3 becomes 3 and a null value becomes the text null.
        // addQueryParameter encodes them.
        params?.forEach { (key, value) -> urlBuilder.addQueryParameter(key, value.toString()) }
        val builder = Request.Builder().url(urlBuilder.build())
        headers?.forEach { (key, value) -> builder.addHeader(key, value.toString()) }
        val request = builder.build()
        val call = client.newCall(request)
        if (callback != null) {
            call.enqueue(callback)
        } else {
            // With no callback, the call runs blocking on Schedulers and its response is closed
            // unread, so the answer is discarded.
            Schedulers.submit { call.execute().close() }
        }
        // This exact Request object is the handle that NetRequestClient.cancel later matches by
        // identity.
        return request
    }
}
