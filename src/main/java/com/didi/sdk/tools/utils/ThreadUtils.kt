/*
 * Posts tasks through one Handler bound to the main looper, created when the object is first used.
 */
package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper

object ThreadUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs the task on the main thread after delayMillis. */
    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(task, delayMillis)
    }
}
