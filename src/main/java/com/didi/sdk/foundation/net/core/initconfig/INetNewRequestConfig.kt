/*
 * Settings handed over as they are; the two server lists may be null, while url and uid may not.
 */
package com.didi.sdk.foundation.net.core.initconfig

/**
 * The settings of the new request client, which the net SDK reads through NetDepsRegistry.
 */
interface INetNewRequestConfig {
    fun matchesUrl(url: String): Boolean

    fun getId(): Int

    fun getPrimaryList(): List<String>?

    fun getSecondaryList(): List<String>?

    fun getUrl(): String

    fun getUid(): String

    fun isEnabled(): Boolean
}
