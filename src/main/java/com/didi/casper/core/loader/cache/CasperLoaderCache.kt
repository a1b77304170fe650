/*
 * One shared disk cache for the loader; `initialize` only trims it.
 */
package com.didi.casper.core.loader.cache

/** The casper loader's cache: its disk cache, trimmed when the app starts. */
object CasperLoaderCache {

    /**
     * 7 * 24 * 3600 * 1000L is 604,800,000 ms, one week; the trailing L makes the last
     * multiplication a Long.
     */
    val diskCache = CALoaderDiskCache(
        CALoaderDiskCacheConfig(dir = "casper_loader", maxfiles = 200, expireTime = 7 * 24 * 3600 * 1000L)
    )

    /** Makes the cache directory ready and drops what has expired or overflows it. */
    suspend fun initialize() {
        diskCache.removeExpiredData()
    }
}
