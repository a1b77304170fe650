/*
 * An okhttp interceptor that passes requests through until install() sets a volatile flag. After
 * that it logs the method and URL before each call, and the status code and elapsed time after it.
 */
package com.didi.sdk.foundation.net

import android.util.Log
import netlog.NetLogger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Once installed, logs each request and its answer (status and time) at debug priority through the
 * net SDK's logger, which writes only at the level NetRequestManager.init sets.
 */
object NetRequestLogInterceptor : Interceptor {

    @Volatile
    private var installed = false

    @JvmStatic
    fun install() {
        installed = true
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Before install() the request goes on unchanged and nothing is logged.
        if (!installed) return chain.proceed(request)
        val start = System.currentTimeMillis()
        NetLogger.log(Log.DEBUG, "--> ${request.method()} ${request.url()}")
        val response = chain.proceed(request)
        // The time covers the rest of the chain and the network: sent at 1000 and answered at 1120
        // logs 120 ms. If proceed throws, only the request line is logged.
        NetLogger.log(Log.DEBUG, "<-- ${response.code()} ${request.url()} (${System.currentTimeMillis() - start} ms)")
        return response
    }
}
