/*
 * Shows that the holder already has the application context when the test starts, and that setting
 * neither null nor an Activity changes what getContext returns.
 */
package com.didi.map.sdk.assistant

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContextHolderTest {
    @Test
    fun startHandsTheAppContextAndNullOrActivityKeepIt() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, ContextHolder.getContext())
        ContextHolder.setContext(null)
        assertSame(app, ContextHolder.getContext())
        // An Activity is a Context too, yet the same application object comes back.
        ContextHolder.setContext(Robolectric.buildActivity(android.app.Activity::class.java).get())
        assertSame(app, ContextHolder.getContext())
    }
}
