/*
 * Initializes the loader cache as a suspend extension on a coroutine scope.
 */
package com.lorretro.libdynamic.casper.init

import com.didi.casper.core.loader.cache.CasperLoaderCache
import kotlinx.coroutines.CoroutineScope

/**
 * 初始化加载器缓存
 */
internal suspend fun CoroutineScope.initLoaderCache() {
    CasperLoaderCache.initialize()
}
