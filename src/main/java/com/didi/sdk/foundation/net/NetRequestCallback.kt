/*
 * The net layer answers through one of these two methods and passes the request's trace id to it.
 */
package com.didi.sdk.foundation.net

/**
 * The answer to one request: the reply parsed into T, or an error with its errno and message.
 * id is the request's trace id, null when it has none.
 */
interface NetRequestCallback<T> {
    fun onReceiveResponse(id: String?, response: T?)

    fun onReceiveError(id: String?, response: BaseNetResponse?)
}
