package com.didi.sdk.foundation.net

/**
 * A listener for one request's answer; an error always comes with its errno and message.
 */
interface ResponseListener<T> {
    fun onReceiveResponse(operationId: String?, response: T?)

    fun onReceiveError(operationId: String?, err: BaseNetResponse)
}
