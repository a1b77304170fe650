/*
 * Holds the settings and operations of the loader's on-disk cache. `isExpired` judges one file by
 * its age. `clear` and `removeExpiredData` each run their work block through `withContext` on
 * `Dispatchers.IO`, so the caller suspends until the block finishes and gets its result back.
 */
package com.didi.casper.core.loader.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Where the loader's disk cache lives ([dir], under the app's cache directory), how many files it
 * keeps at most ([maxfiles]) and how long a file stays fresh ([expireTime], in ms).
 */
class CALoaderDiskCacheConfig(val dir: String, val maxfiles: Int, val expireTime: Long)

/** The casper loader's disk cache; its clear and expiry trim run on the IO dispatcher. */
class CALoaderDiskCache(val config: CALoaderDiskCacheConfig) {

    /** A file is expired when it was last modified longer ago than the configured expire time. */
    fun isExpired(file: File): Boolean {
        // The test is strictly greater, so a file exactly `expireTime` old is still fresh; a
        // missing file reports `lastModified` 0 and so is treated as very old.
        return System.currentTimeMillis() - file.lastModified() > config.expireTime
    }

    /** Deletes the whole cache directory; true when nothing is left of it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun clear(): Boolean = withContext(
        Dispatchers.IO,
        CALoaderDiskCacheClearLambda(this, null) as suspend CoroutineScope.() -> Boolean
    )

    /** Deletes expired files, then the oldest half past maxfiles; null when the dir can't be listed. */
    @Suppress("UNCHECKED_CAST")
    suspend fun removeExpiredData(): Unit? = withContext(
        Dispatchers.IO,
        CALoaderDiskCacheRemoveExpiredDataLambda(this, null) as suspend CoroutineScope.() -> Unit?
    )
}
