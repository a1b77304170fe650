/*
 * Hooks that may replace or drop a response, either the HttpRpcResponse or the raw OkHttp
 * Response.
 */
package com.didi.sdk.foundation.net.core.initconfig

import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse
import okhttp3.Call
import okhttp3.Response

interface INetResponseInterceptor {
    fun interceptResponse(response: HttpRpcResponse?): HttpRpcResponse?

    fun processResponse(call: Call, response: Response?): Response?
}
