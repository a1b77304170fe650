/*
 * Defines the listener that callers implement and an adapter that makes it the net layer's
 * NetRequestCallback, moving replies that carry a non-zero errno onto the error path.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.foundation.net.biz.CommonRequestCallback

/**
 * A listener for one request's answer; an error always comes with its errno and message.
 */
interface ResponseListener<T> {
    fun onReceiveResponse(operationId: String?, response: T?)

    fun onReceiveError(operationId: String?, err: BaseNetResponse)
}

/**
 * This listener as the net layer's callback for replies of type T: a reply whose errno is not 0
 * goes to onReceiveError, and so does a failure, with errno -1 when it brings no reply.
 */
inline fun <reified T : BaseNetResponse> ResponseListener<T>.asNetRequestCallback(): NetRequestCallback<T> {
    val listener = this
    return object : NetRequestCallback<T> {
        override fun onReceiveResponse(id: String?, response: T?) {
            // A null reply is passed on to onReceiveResponse as null, while a reply with errno 5
            // goes to onReceiveError with the reply itself.
            if (response != null && response.errno != NetConstants.ErrorNo.noError) {
                listener.onReceiveError(id, response)
            } else {
                listener.onReceiveResponse(id, response)
            }
        }

        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
            // A missing error reply becomes ERRNO_NETWORK (-1) with no message, so err is never
            // null.
            listener.onReceiveError(id, response ?: BaseNetResponse(CommonRequestCallback.ERRNO_NETWORK, null))
        }
    }
}
