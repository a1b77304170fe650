/*
 * Checks TimeOutUtil against the main looper's fake clock. startTimer arms a 30 second timeout
 * that reports a network-timeout error to the callback and sets the long-timeout flag; stopTimer
 * cancels it.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.os.Looper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.app.DriverApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimeOutUtilTest {
    @Test
    fun timesOutAfter30sWithItsErrorUnlessStopped() {
        val timer = TimeOutUtil()
        val errors = mutableListOf<Pair<Int, String?>>()
        val callback = object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {}
            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                errors += response!!.errno to response.errmsg
            }
        }
        val looper = shadowOf(Looper.getMainLooper())
        timer.startTimer(callback)
        // At 29 seconds the deadline has not passed, so no error has been reported yet.
        looper.idleFor(Duration.ofSeconds(29))
        assertTrue(errors.isEmpty())
        looper.idleFor(Duration.ofSeconds(1))
        // The timeout arrives as errno 9000 with the app's network-timeout message.
        assertEquals(listOf(9000 to DriverApp.getInstance().getString(R.string.driver_sdk_network_timeout_error)), errors)
        assertTrue(timer.getLongTimeOut())

        timer.startTimer(callback)
        // Starting again clears the flag left by the previous timeout.
        assertFalse(timer.getLongTimeOut())
        looper.idleFor(Duration.ofSeconds(10))
        timer.stopTimer()
        // Idling far past 30 seconds after stopTimer shows that a stopped timer never fires.
        looper.idleFor(Duration.ofSeconds(60))
        assertEquals(1, errors.size)
        assertFalse(timer.getLongTimeOut())
    }
}
