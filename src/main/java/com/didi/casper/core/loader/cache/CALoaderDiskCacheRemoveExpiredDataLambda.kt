/*
 * Prunes the disk cache as a coroutine body in two passes over the configured directory: it
 * deletes each entry that cache.isExpired accepts, then relists and trims by count. invoke gets a
 * fresh instance from create, which records the scope, and runs invokeSuspend at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.didi.casper.core.loader.cache

import com.didi.casper.core.util.CacheDirUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of [CALoaderDiskCache] `removeExpiredData`: deletes expired cache files,
 * then, if more files remain than the configured maximum, deletes the first half of them
 * in [FileLastModifiedComparator] order. Returns null if the cache directory can't be listed.
 */
internal class CALoaderDiskCacheRemoveExpiredDataLambda(
    private val cache: CALoaderDiskCache,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit?>, Any?> {
    private var scope: CoroutineScope? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // If the directory listing is null, the expired pass is skipped without error.
        CacheDirUtils.getCacheDir(cache.config.dir).listFiles()?.toList()?.filter {
            cache.isExpired(
                it
            )
        }?.let { files ->
            files.forEach { it.deleteRecursively() }
        }
        // The directory is listed again so the count leaves out entries just removed. A null
        // listing here makes the whole result null.
        return CacheDirUtils.getCacheDir(cache.config.dir).listFiles()?.toList()?.let { files->
            if (files.size>cache.config.maxfiles)
                files.sortedWith(FileLastModifiedComparator())
                    .take(files.size/2)
                    .forEach { it.deleteRecursively() }
            // Unit marks a completed listing even when no trim was needed.
            Unit
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda =
            CALoaderDiskCacheRemoveExpiredDataLambda(cache, completion as Continuation<Any?>)
        lambda.scope = value as CoroutineScope
        return lambda as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit?>): Any? {
        return (this.create(scope, continuation) as CALoaderDiskCacheRemoveExpiredDataLambda).invokeSuspend(
            Result.success(Unit)
        )
    }
}
