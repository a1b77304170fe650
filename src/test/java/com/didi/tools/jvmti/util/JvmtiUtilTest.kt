/*
 * Tests JvmtiConfig, a singleton over the SharedPreferences file named by PREFS_NAME. It also
 * tests JvmtiLogger, whose LogcatLogger writes to logcat under the caller's tag only at or above
 * its level, while always copying each line to a jvmti/coverage sink. Both are checked through
 * Robolectric. The preferences are read back directly and the logs through ShadowLog.
 */
package com.didi.tools.jvmti.util

import android.content.Context
import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class JvmtiUtilTest {
    @Test
    fun configPutsGetsRemovesAndClears() {
        val app = RuntimeEnvironment.getApplication()
        val config = JvmtiConfig.getInstance(app)
        // Values written through the config land in the same preferences file that the app context
        // opens by name.
        config.putString(JvmtiConfig.KEY_BUILD_VERSION, "1.2")
        config.putBoolean(JvmtiConfig.KEY_ENABLE_JVMTI, true)
        config.putInt(JvmtiConfig.KEY_COVERAGE_INTERVAL, 30)
        config.putLong("since", 5L)
        config.putStringSet(JvmtiConfig.KEY_DISABLE_PHONE_MODEL, setOf("m1"))
        val prefs = app.getSharedPreferences(JvmtiConfig.PREFS_NAME, Context.MODE_PRIVATE)
        assertEquals("1.2", prefs.getString(JvmtiConfig.KEY_BUILD_VERSION, null))
        assertTrue(config.getBoolean(JvmtiConfig.KEY_ENABLE_JVMTI, false))
        assertEquals(30, config.getInt(JvmtiConfig.KEY_COVERAGE_INTERVAL, 0))
        assertEquals(5L, config.getLong("since", 0L))
        assertEquals(setOf("m1"), config.getStringSet(JvmtiConfig.KEY_DISABLE_PHONE_MODEL, null))

        // Putting an empty string removes the key, so reads fall back to the default.
        config.putString(JvmtiConfig.KEY_BUILD_VERSION, "")
        assertFalse(config.contains(JvmtiConfig.KEY_BUILD_VERSION))
        assertEquals("none", config.getString(JvmtiConfig.KEY_BUILD_VERSION, "none"))
        config.clear()
        assertFalse(config.contains(JvmtiConfig.KEY_ENABLE_JVMTI))
        // After clear, the preferences file holds nothing at all.
        assertTrue(prefs.all.isEmpty())
    }

    @Test
    fun loggerGatesLogcatByLevelAndAlwaysWritesTheSink() {
        // Setting null restores the default LogcatLogger, whose level lets debug through to logcat
        // but not verbose, as the expected T entries show.
        JvmtiLogger.setInstance(null)
        assertTrue(JvmtiLogger.getInstance() is JvmtiLogger.LogcatLogger)
        JvmtiLogger.getInstance().verbose("T", "v")
        JvmtiLogger.getInstance().debug("T", "d")

        // An INFO-level logger hides debug from logcat, but the sink still records it.
        val info = JvmtiLogger.LogcatLogger(Log.INFO)
        JvmtiLogger.setInstance(info)
        assertSame(info, JvmtiLogger.getInstance())
        val first = IllegalStateException("first")
        info.debug("T", "quiet")
        // Only the first throwable is passed to logcat and folded into the sink message, and the
        // second is ignored.
        info.warn("T", "w", first, RuntimeException("second"))
        info.error("T", "e")

        assertEquals(listOf("${Log.DEBUG} d", "${Log.WARN} w", "${Log.ERROR} e"),
            ShadowLog.getLogsForTag("T").map { "${it.type} ${it.msg}" })
        assertSame(first, ShadowLog.getLogsForTag("T")[1].throwable)
        val sink = ShadowLog.getLogsForTag("jvmti/coverage")
        // The sink logs verbose and debug both at DEBUG, then warn and error at their own levels,
        // for five lines in all.
        assertEquals(listOf(Log.DEBUG, Log.DEBUG, Log.DEBUG, Log.WARN, Log.ERROR), sink.map { it.type })
        assertEquals(listOf("v", "d", "quiet"), sink.take(3).map { it.msg })
        // The warn line in the sink appends " error:" and the throwable's toString to the message.
        assertTrue(sink[3].msg.startsWith("w error:java.lang.IllegalStateException: first"))
        assertFalse(sink[3].msg.contains("second"))
        assertEquals("e", sink[4].msg)
        // Restoring the default keeps the shared logger from leaking into other tests.
        JvmtiLogger.setInstance(null)
    }
}
