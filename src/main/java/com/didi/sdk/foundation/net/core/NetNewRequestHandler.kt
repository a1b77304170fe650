/*
 * An implementation must return the Request it passed to client.newCall, because
 * NetRequestClient.cancel finds calls by that exact object.
 */
package com.didi.sdk.foundation.net.core

import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Builds the request of one request type and starts it on the client; the callback gets the answer.
 */
interface NetNewRequestHandler {
    fun createRequest(client: OkHttpClient, url: String, headers: Map<String, *>?, params: Map<String, *>?,
                      callback: Callback?): Request
}
