/*
 * An okhttp interceptor that adds the [HEADER] header with value 1 to every request while
 * background is true, and otherwise passes requests through unchanged.
 */
package com.didi.sdk.foundation.net.biz

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks the requests sent while the app is in the background with the header [HEADER], so the
 * server can tell them from the ones the driver is waiting on.
 */
object BackgroundNetInterceptor : Interceptor {

    const val HEADER = "didi-header-background"

    /**
     * Read when each request passes through, so flipping it affects only requests that reach the
     * interceptor afterwards.
     */
    @Volatile
    var background = false

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!background) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(HEADER, "1").build())
    }
}
