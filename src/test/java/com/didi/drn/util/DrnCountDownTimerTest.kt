/*
 * Drives the timer on the paused main looper, so time moves only through idleFor. onFinish runs
 * once the full duration has passed, runs inside start itself when the duration is zero, and never
 * runs after cancel.
 */
package com.didi.drn.util

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DrnCountDownTimerTest {
    private var finished = 0

    private fun timer(millis: Long) = object : DrnCountDownTimer(millis) {
        override fun onFinish() {
            finished++
        }
    }

    @Test
    fun finishesWhenDueAtOnceWhenNotPositiveAndNotAfterCancel() {
        val looper = shadowOf(Looper.getMainLooper())
        timer(1000).start()
        looper.idleFor(Duration.ofMillis(999))
        assertEquals(0, finished)
        // After 999 ms one millisecond is still to go; this next one reaches the full 1000.
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(1, finished)

        timer(0).start()
        assertEquals(2, finished)

        val cancelled = timer(500).start()
        looper.idleFor(Duration.ofMillis(100))
        cancelled.cancel()
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals(2, finished)
    }
}
