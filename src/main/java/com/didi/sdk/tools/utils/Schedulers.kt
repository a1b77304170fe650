/*
 * One cached thread pool shared by the whole process.
 */
package com.didi.sdk.tools.utils

import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException

/**
 * The shared background pool for work that must not run on the caller's thread.
 */
class Schedulers {
    companion object {
        /**
         * Reuses an idle thread or else starts a new one, so blocks never wait in a queue behind
         * each other.
         */
        private val pool = Executors.newCachedThreadPool()

        /**
         * Runs block on the pool; returns its Future, or null when the pool takes no more work.
         */
        fun submit(block: () -> Unit): Any? {
            return try {
                // The Future comes back typed only as Any?.
                pool.submit(block)
            } catch (e: RejectedExecutionException) {
                null
            }
        }
    }
}
