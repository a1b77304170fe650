/*
 * Starts the application and the launcher activity under Robolectric and prints each class name.
 * It shows that the app registers itself as DriverApp's instance and that the activity reaches
 * RESUMED.
 */
package com.peltelin.driver.app

import androidx.lifecycle.Lifecycle
import com.didi.sdk.business.api.ActivityTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start: README's start command runs this test; it prints what started. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun appAndLauncherStart() {
        val app = RuntimeEnvironment.getApplication() as DriverApp
        assertSame(app, DriverApp.getInstance())
        println("started: ${app.javaClass.name}")
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        // The resumed launcher must be what ActivityTracker reports as the top activity.
        assertSame(activity, ActivityTracker.getInstance().topActivity)
        println("started: ${activity.javaClass.name} (${activity.lifecycle.currentState})")
    }
}
