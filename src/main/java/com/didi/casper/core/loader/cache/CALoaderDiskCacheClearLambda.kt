/*
 * Runs the disk-cache clear step as a coroutine body. invoke gets a fresh instance from create,
 * which stores the scope, then runs invokeSuspend at once. That step recursively deletes the
 * configured cache directory and returns the Boolean result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.didi.casper.core.loader.cache

import com.didi.casper.core.util.CacheDirUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of [CALoaderDiskCache] `clear`: deletes the whole cache directory
 * and returns whether that succeeded.
 */
internal class CALoaderDiskCacheClearLambda(
    private val cache: CALoaderDiskCache,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Boolean>, Any?> {
    private var scope: CoroutineScope? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The incoming result is ignored. deleteRecursively returns false if any entry could not
        // be removed, so a partial delete reports failure.
        return CacheDirUtils.getCacheDir(cache.config.dir).deleteRecursively()
    }

    /**
     * Each call builds a new instance bound to the given completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda =
            CALoaderDiskCacheClearLambda(cache, completion as Continuation<Any?>)
        lambda.scope = value as CoroutineScope
        return lambda as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Boolean>): Any? {
        return (this.create(scope, continuation) as CALoaderDiskCacheClearLambda).invokeSuspend(
            Result.success(Unit)
        )
    }
}
