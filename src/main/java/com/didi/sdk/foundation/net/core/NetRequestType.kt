/*
 * Maps each send type to one handler instance, created once with the enum constant and shared by
 * every request of that type. GET is the default.
 */
package com.didi.sdk.foundation.net.core

/**
 * How a request is sent; each type has the handler that builds and starts it.
 */
enum class NetRequestType(val handler: NetNewRequestHandler) {
    GET(SimpleGetRequestHandler()),
    POST_FILE(PostNewFileRequestHandler());

    companion object {
        @JvmStatic
        fun getDefault(): NetRequestType = GET
    }
}
