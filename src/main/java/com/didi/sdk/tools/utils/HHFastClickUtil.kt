/*
 * One tap gate for the whole process, timed on the monotonic elapsed-realtime clock.
 */
package com.didi.sdk.tools.utils

import android.os.SystemClock

/**
 * Drops repeated taps: a tap within 500 ms of the last one that counted is a fast click.
 */
object HHFastClickUtil {

    private const val FAST_CLICK_INTERVAL = 500L

    /**
     * Starting one interval back lets the first tap pass even at time 0: 0 - (-500) = 500, which
     * is not below 500.
     */
    private var lastClickTime = -FAST_CLICK_INTERVAL

    /**
     * True for a fast click; otherwise the tap counts and false is returned.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < FAST_CLICK_INTERVAL) return true
        lastClickTime = now
        return false
    }
}
