/*
 * Defines a task-posting contract, a lazily built main-looper Handler, and two helpers that run
 * blocks against a dispatcher.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import android.os.Handler
import android.os.Looper

/** Runs posted tasks. */
interface IThreadDispatcher {
    fun post(task: Runnable)
}

val mainThread: Handler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs the block at once on the calling thread, then returns the receiver for chaining.
 */
inline fun IThreadDispatcher.dsl(crossinline block: IThreadDispatcher.() -> Unit): IThreadDispatcher {
    block()
    return this
}

/**
 * Unlike dsl, this hands the block to post as a Runnable.
 */
inline fun IThreadDispatcher.runDsl(crossinline block: IThreadDispatcher.() -> Unit) = post {
    block()
}
