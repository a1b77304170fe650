/*
 * Each instance starts its thread as soon as it is built. post adds to an unbounded queue, and the
 * thread runs tasks one at a time in posting order.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import java.util.concurrent.LinkedBlockingQueue

/** Runs posted tasks one by one on its own thread; a task's exception goes to the exception handler. */
class DLocationThreadDispatcher(name: String) : IThreadDispatcher {
    private val tasks = LinkedBlockingQueue<Runnable>()

    @Volatile
    private var exceptionHandler: Thread.UncaughtExceptionHandler? = null

    private val thread = Thread({
        while (true) {
            // Blocks while the queue is empty.
            val task = tasks.take()
            try {
                task.run()
            } catch (e: Throwable) {
                // Catching here keeps the loop and the thread alive; without a set handler, the
                // thread's own handler gets the error.
                val thread = Thread.currentThread()
                (exceptionHandler ?: thread.uncaughtExceptionHandler).uncaughtException(thread, e)
            }
        }
    }, name).apply {
        // A daemon thread does not keep the JVM alive.
        isDaemon = true
        start()
    }

    override fun post(task: Runnable) {
        tasks.put(task)
    }

    fun setExceptionHandler(handler: Thread.UncaughtExceptionHandler) {
        exceptionHandler = handler
    }
}
