/*
 * Drives the broad-order recovery through a real launcher activity on the paused main looper. One
 * second after the app reaches the foreground, a check runs. With a serving order and no recovery,
 * it serves and saves that order. When recovering, or when no order is serving, it takes the
 * cached broad order: an expired one gets a cancel result and a live one is striven for again.
 * Going to the background only logs, and a finishing top activity skips the check.
 */
package com.didi.sdk.business.core.broadorder

import android.content.res.Configuration
import android.os.Looper
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.broadorder.handler.BroadOrderHandler
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.peltelin.driver.app.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** The recovery DriverApp registers, driven by the launcher window going to the background and back. */
@RunWith(RobolectricTestRunner::class)
class BroadOrderRecoveryTest {

    private val serving = ServingManager.getInstance()
    private val broad = BroadOrderManager.getInstance()
    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun branchesOneSecondAfterForeground() {
        // The managers are singletons whose record lists outlive one test, so each list is emptied
        // first.
        listOf(serving.servingCache.saved, broad.cache.posted, broad.strived, BroadOrderHandler.served).forEach { it.clear() }
        serving.servingState.servingInfo = ServingManager.ServingInfo("s1", true)
        broad.cache.order = BroadOrder("b1", 0)
        // Serving order, not recovering: recorded, the cache is not checked.
        val window = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        // At 900 ms the check has not run and at 1000 ms it has, so the delay is one second from
        // reaching the foreground.
        looper.idleFor(Duration.ofMillis(900))
        assertTrue(BroadOrderHandler.served.isEmpty())
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(listOf("s1"), BroadOrderHandler.served)
        assertEquals(listOf("s1"), serving.servingCache.saved)
        assertTrue(broad.cache.posted.isEmpty() && broad.strived.isEmpty())

        // Background only logs.
        window.pause().stop()
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals("onAppStatChanged to INACTIVE", ShadowLog.getLogsForTag("BroadOrderRecovery").last().msg)
        assertTrue(broad.cache.posted.isEmpty() && broad.strived.isEmpty())

        // Recovering: the expired cached order gets a cancel result.
        serving.recovering = true
        // Leaving again right after resume does not cancel the check posted on return, so it still
        // runs a second later.
        window.restart().resume().pause().stop()
        looper.idleFor(Duration.ofSeconds(1))
        // b1, built with 0, counts as expired, so it gets a cancel result and is not striven for;
        // s1 is not served a second time.
        assertEquals("b1", broad.cache.posted.single().orderId)
        assertTrue(broad.strived.isEmpty())

        // No serving order, live cached order: striven for again.
        serving.servingState.servingInfo = null
        broad.cache.order = BroadOrder("b2", Long.MAX_VALUE)
        window.restart().resume().pause().stop()
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("b2", broad.strived.single().orderId)

        // The top window is finishing: skipped.
        window.restart().resume()
        // finish before the second elapses makes the check see a finishing top activity, so every
        // record keeps its size.
        window.get().finish()
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(1, broad.strived.size)
        assertEquals(1, broad.cache.posted.size)
        assertEquals(listOf("s1"), BroadOrderHandler.served)
    }

    @Test
    fun turningTheScreenIsNoReturnToForeground() {
        broad.strived.clear()
        serving.servingState.servingInfo = null
        broad.cache.order = BroadOrder("b5", Long.MAX_VALUE)
        val window = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        looper.idleFor(Duration.ofSeconds(1))
        // The orientation is flipped from whatever it is now, so the change happens in either
        // starting state.
        window.configurationChange(Configuration(window.get().resources.configuration).apply {
            orientation = if (orientation == Configuration.ORIENTATION_LANDSCAPE) Configuration.ORIENTATION_PORTRAIT else Configuration.ORIENTATION_LANDSCAPE
        })
        looper.idleFor(Duration.ofSeconds(1))
        // Still one strive, so the configuration change added none.
        assertEquals(listOf("b5"), broad.strived.map { it.orderId })
        // leaving and coming back still counts
        window.pause().stop().restart().resume()
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("b5", "b5"), broad.strived.map { it.orderId })
    }
}
