/*
 * Lazily fetches two dispatchers named "Log" and "Ordinary" from DLocationThreadDispatcherManager,
 * reusing an existing one or else creating it. Each dispatcher gets an exception handler that logs
 * failures through LogHelper.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import kotlin.concurrent.withLock

val logWorkThreadDispatcher: IThreadDispatcher by lazy {
    // Holding the write lock across both find and create stops two first callers from each
    // creating a dispatcher with the same name.
    DLocationThreadDispatcherManager.readWriteLock().writeLock().withLock {
        DLocationThreadDispatcherManager.findDispatcher("Log") as? DLocationThreadDispatcher
            ?: DLocationThreadDispatcherManager.createDispatcher("Log") as DLocationThreadDispatcher
    }.apply {
        // This runs after the lock is released, and also runs when the dispatcher was found rather
        // than created.
        setExceptionHandler { _, e ->
            LogHelper.logException(e)
        }
    }
}
val ordinaryWorkThreadDispatcher: IThreadDispatcher by lazy {
    DLocationThreadDispatcherManager.readWriteLock().writeLock().withLock {
        DLocationThreadDispatcherManager.findDispatcher("Ordinary") as? DLocationThreadDispatcher
            ?: DLocationThreadDispatcherManager.createDispatcher("Ordinary") as DLocationThreadDispatcher
    }.apply {
        setExceptionHandler { _, e ->
            LogHelper.logException(e)
        }
    }
}
