/*
 * Counts down once and then calls onFinish, timing against SystemClock.elapsedRealtime. start
 * records the stop time and posts a message at once; each handled message works out the time left
 * and either finishes or reposts itself for that remainder. cancel and the handler share one lock
 * and the cancelled flag.
 */
package com.didi.drn.util

import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.util.Log

abstract class DrnCountDownTimer(private val millisInFuture: Long) {
    /**
     * Checked on each message, so a message that arrives after cancel returns without calling
     * onFinish.
     */
    private var cancelled = false
    private var stopTimeInFuture: Long = 0


    @Synchronized
    fun cancel() {
        cancelled = true
        handler.removeMessages(MSG)
    }

    @Synchronized
    fun start(): DrnCountDownTimer {
        cancelled = false
        // A zero or negative duration calls onFinish at once on the caller's thread and posts no
        // message.
        if (millisInFuture <= 0) {
            onFinish()
            return this
        }
        // For example, start at 1000 ms with 500 gives a stop time of 1500.
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture
        handler.sendMessage(handler.obtainMessage(MSG))
        return this
    }

    abstract fun onFinish()

    // Re-posts itself until the stop time is reached, then calls onFinish()
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Locks the timer itself, the same monitor that the @Synchronized start and cancel
            // use.
            synchronized(this@DrnCountDownTimer) {
                if (cancelled) {
                    return
                }

                val millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime()
                Log.d("TAG", "handleMessage() called" + msg + Thread.currentThread())

                if (millisLeft <= 0) {
                    onFinish()
                } else {
                    // Handled at 1010 with a stop time of 1500, the 490 ms left becomes the delay
                    // of the next post.
                    sendMessageDelayed(obtainMessage(MSG), millisLeft)
                }
            }
        }
    }

    companion object {
        /**
         * The same what-code is used for posting and for removeMessages in cancel.
         */
        private const val MSG = 1
    }
}
