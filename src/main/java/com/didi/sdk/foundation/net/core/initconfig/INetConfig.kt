/*
 * Gives the base URL, which may be null.
 */
package com.didi.sdk.foundation.net.core.initconfig

/**
 * The server the requests go to by default.
 */
interface INetConfig {
    fun getBaseUrl(): String?
}
