/*
 * Sends a POST whose body is a multipart form serialized from the params map, with the same params
 * also appended to the URL as a query string. createRequest builds the request and hands it to
 * Schedulers. It is enqueued with the callback when one is given. Otherwise, or when that submit
 * returns null, it runs as a blocking call whose response is closed unread.
 */
package com.didi.sdk.foundation.net.core

import com.didi.sdk.tools.utils.Schedulers
import com.didichuxing.foundation.io.Streams
import multipart.MultipartSerializer
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.Util
import okio.BufferedSink
import java.net.URLEncoder

class PostNewFileRequestHandler: NetNewRequestHandler {

    /**
     * Supplies both the boundary in the content type and the body bytes for every request this
     * handler builds.
     */
    val serializer = MultipartSerializer()

    private fun executeCall(client: OkHttpClient, request: Request) {
        client.newCall(request).execute().close()
    }

    private fun appendParams(url: String, params: Map<String, *>?): String {
        var finalUrl = url
        if (params != null && params.isNotEmpty()) {
            val builder = StringBuilder(finalUrl)
            // Adds a ? only if the URL has none, so "a?x=1" with {k: v} becomes "a?x=1&k=v".
            val split = if (finalUrl.indexOf("?") == -1) "?" else "&"
            builder.append(split)
            for (entry in params.entries) {
                builder.append(URLEncoder.encode(entry.key, "UTF-8"))
                    .append("=")
                    .append(URLEncoder.encode(entry.value.toString(), "UTF-8"))
                    .append("&")
            }
            // Removes the & left after the last pair; the map is non-empty here, so one always
            // exists.
            builder.deleteCharAt(builder.length - 1)
            finalUrl = builder.toString()
        }
        return finalUrl
    }

    private fun enqueueCall(client: OkHttpClient, request: Request, callback: Callback) {
        client.newCall(request).enqueue(callback)
    }

    private fun createBody(params: Map<String, *>): RequestBody {
        return object: RequestBody() {
            override fun contentType(): MediaType? {
                return MediaType.parse("multipart/form-data; boundary=${serializer.getBoundary()}")
            }

            override fun writeTo(sink: BufferedSink) {
                // Serializes params again on each writeTo call rather than caching the bytes.
                val input = serializer.serialize(params)
                val output = sink.outputStream()
                try {
                    Streams.copy(input, output)
                } finally {
                    Util.closeQuietly(input)
                    Util.closeQuietly(output)
                }
            }
        }
    }

    override fun createRequest(client: OkHttpClient, url: String, headers: Map<String, *>?, params: Map<String, *>?,
                               callback: Callback?): Request {
        val builder = Request.Builder()
        headers?.forEach { (key, value) ->
            builder.addHeader(key, value.toString())
        }
        // A null params map still gets a multipart body, serialized from an empty map, and leaves
        // the URL unchanged.
        val convertedParams = if (params == null) hashMapOf<String, Any>() else params
        builder.post(createBody(convertedParams))
        builder.url(appendParams(url, params))
        val request = builder.build()
        // The request is returned right after submitting, without waiting for either call to
        // finish.
        if (callback == null || Schedulers.submit {
            enqueueCall(client, request, callback)
        } == null) {
            //callback 为空或者线程池已经结束了，则执行同步网络请求
            Schedulers.submit { executeCall(client, request) }
        }
        return request
    }
}
