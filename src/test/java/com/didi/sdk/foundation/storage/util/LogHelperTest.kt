/*
 * Tests the two routes of LogHelper under Robolectric and reads what was written through
 * ShadowLog. When the last argument is false, the call goes to a business logger whatever the
 * switch says. When it is true, messages reach logcat under the caller's tag, but only while the
 * LogSwitch singleton is enabled. Because the switch is shared global state, the @After hook turns
 * it off to keep tests independent.
 */
package com.didi.sdk.foundation.storage.util

import android.util.Log
import com.didi.sdk.foundation.storage.core.log.LogSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LogHelperTest {

    @After
    fun switchOff() {
        LogSwitch.getInstance().isEnabled = false
    }

    @Test
    fun businessRouteIgnoresSwitch() {
        LogHelper.logDebug("Store", "saved", false)
        val boom = IllegalStateException("boom")
        // On the business route the error line goes under the caller's tag rather than
        // BusinessLog, so the single BusinessLog entry is the debug line.
        LogHelper.logError("Store", "failed", boom, false)
        val business = ShadowLog.getLogsForTag("BusinessLog").single()
        // On the business route a debug call is written at INFO, with the tag and message joined
        // by a space.
        assertEquals(Log.INFO to "Store saved", business.type to business.msg)
        // the business logger writes the stack trace into its line
        val error = ShadowLog.getLogsForTag("Store").single()
        assertEquals(Log.ERROR, error.type)
        assertTrue(error.msg.startsWith("failed\n") && error.msg.contains("boom"))
    }

    @Test
    fun logcatRouteOnlyWhenSwitchOn() {
        LogHelper.logDebug("Store", "hidden", true)
        LogHelper.logError("Store", "hidden", null, true)
        // With the switch off, neither call writes anything under Store.
        assertTrue(ShadowLog.getLogsForTag("Store").isEmpty())
        LogSwitch.getInstance().isEnabled = true
        val boom = RuntimeException("boom")
        LogHelper.logDebug("Store", "shown", true)
        LogHelper.logError("Store", "bad", boom, true)
        val logs = ShadowLog.getLogsForTag("Store")
        assertEquals(listOf(Log.DEBUG to "shown", Log.ERROR to "bad"), logs.map { it.type to it.msg })
        // On the logcat route the throwable is passed through as the same object instead of being
        // folded into the message.
        assertSame(boom, logs[1].throwable)
        // Logcat-route calls never reach the business logger.
        assertTrue(ShadowLog.getLogsForTag("BusinessLog").isEmpty())
    }
}
