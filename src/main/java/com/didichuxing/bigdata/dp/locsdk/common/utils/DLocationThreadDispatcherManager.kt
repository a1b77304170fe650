/*
 * Lookups share the read lock, and creation takes the write lock.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/** The named dispatchers, found or created under one read-write lock. */
object DLocationThreadDispatcherManager {
    private val lock = ReentrantReadWriteLock()
    private val dispatchers = HashMap<String, IThreadDispatcher>()

    fun readWriteLock(): ReadWriteLock = lock

    fun findDispatcher(name: String): IThreadDispatcher? = lock.read { dispatchers[name] }

    /**
     * Always builds a new dispatcher and thread; an existing entry under the same name is replaced
     * in the map, not returned.
     */
    fun createDispatcher(name: String): IThreadDispatcher = lock.write {
        DLocationThreadDispatcher(name).also { dispatchers[name] = it }
    }
}
