/*
 * Adapts okhttp's Callback to a NetRequestCallback. A successful body is parsed with Gson into the
 * T found by reflection on the callback's class. Transport failures, non-2xx statuses and parse
 * errors become a BaseNetResponse error with ERRNO_NETWORK, the HTTP code or ERRNO_PARSE. Every
 * outcome goes through deliver, which picks the thread from threadType and skips the callback once
 * the observer's lifecycle is destroyed.
 */
package com.didi.sdk.foundation.net.biz

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetSpiDepsApi
import com.didi.sdk.tools.utils.ThreadUtils
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Turns okhttp's answer into the NetRequestCallback's: the JSON reply is parsed into the type the
 * callback declares and handed over on the request's thread (MAIN: the main thread), with the trace
 * id. Failures, HTTP errors and unreadable replies go to onReceiveError; cancelled calls and calls
 * whose lifecycle is destroyed get nothing.
 */
class CommonRequestCallback<T>(
    private val callback: NetRequestCallback<T>?,
    private val threadType: ThreadType?,
    private val traceId: String?,
    private val observer: NetRequestObserver?
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call ends here silently, with no log and no callback.
        if (call.isCanceled) return
        NetSpiDepsApi.logError("request failed: ${call.request().url()}", e)
        error(ERRNO_NETWORK, e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response in every case. A non-2xx status leaves body null, so a 404
        // reaches onReceiveError with errno 404 and the status message.
        val body = response.use { if (it.isSuccessful) it.body()?.string() else null }
        if (body == null) {
            error(response.code(), response.message())
            return
        }
        val result: T? = try {
            // A new Gson is made on each reply. An empty body parses to null, which is delivered
            // as a null reply and not as an error.
            Gson().fromJson(body, responseType())
        } catch (e: RuntimeException) {
            NetSpiDepsApi.logError("unreadable reply: ${call.request().url()}", e)
            error(ERRNO_PARSE, e.message)
            return
        }
        deliver { callback?.onReceiveResponse(traceId, result) }
    }

    private fun error(errno: Int, errmsg: String?) {
        deliver { callback?.onReceiveError(traceId, BaseNetResponse(errno, errmsg)) }
    }

    private fun deliver(block: () -> Unit) {
        // The destroyed check runs only when the block itself runs, so an answer still waiting in
        // the main-thread queue is dropped if the lifecycle ends first. With no observer, the
        // answer is always delivered.
        val run = { if (observer?.isDestroyed() != true) block() }
        // MAIN goes through ThreadUtils.postDelayed with a 0 ms delay. Any other type, including
        // null, calls back on the okhttp thread that received the answer.
        if (threadType == ThreadType.MAIN) ThreadUtils.postDelayed(run, 0) else run()
    }

    /**
     * The T of the NetRequestCallback<T> the callback's class implements; BaseNetResponse when it
     * is not named there.
     */
    private fun responseType(): Type {
        // Walks up from the callback's runtime class. For a class implementing
        // NetRequestCallback<List<String>>, the argument is a ParameterizedType and is used as it
        // is.
        var type: Class<*>? = callback?.javaClass
        while (type != null) {
            for (item in type.genericInterfaces) {
                if (item is ParameterizedType && item.rawType == NetRequestCallback::class.java) {
                    val argument = item.actualTypeArguments[0]
                    // A type variable or wildcard, as in a generic class that passes T along,
                    // falls back to BaseNetResponse, so only errno and errmsg are read.
                    return if (argument is Class<*> || argument is ParameterizedType) argument
                    else BaseNetResponse::class.java
                }
            }
            // The interfaces that superclasses implement are searched in turn, but interfaces
            // inherited through other interfaces are not.
            type = type.superclass
        }
        // A null callback also ends here.
        return BaseNetResponse::class.java
    }

    companion object {
        /** errno of a request that got no answer. */
        const val ERRNO_NETWORK = -1

        /** errno of an answer that is not the JSON of the callback's type. */
        const val ERRNO_PARSE = -2

        /**
         * Keeps the trace id and the observer, so answers carry the id and stop once the lifecycle
         * is destroyed.
         */
        @JvmStatic
        fun <T> wrap(callback: NetRequestCallback<T>?, threadType: ThreadType?, traceId: String?,
                     observer: NetRequestObserver?): Callback =
            CommonRequestCallback(callback, threadType, traceId, observer)

        /**
         * Uses no trace id and no observer, so callbacks get a null id and are never dropped
         * because of a lifecycle.
         */
        @JvmStatic
        fun <T> wrapForNewClient(callback: NetRequestCallback<T>?, threadType: ThreadType?): Callback =
            CommonRequestCallback(callback, threadType, null, null)
    }
}
