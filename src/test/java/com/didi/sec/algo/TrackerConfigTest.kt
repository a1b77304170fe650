/*
 * Checks the defaults of TrackerConfig.TrackerConfigBuilder and how build clamps out-of-range
 * settings. Non-positive sensitivity and scale fall back to 0.3, a timeout under 1000 is raised to
 * 1000, and zero threads become 1.
 */
package com.didi.sec.algo

import org.junit.Assert.assertEquals
import org.junit.Test

class TrackerConfigTest {
    @Test
    fun defaultsAndClamping() {
        val defaults = TrackerConfig.TrackerConfigBuilder(null).build()
        assertEquals(Float.MAX_VALUE, defaults.maxDistance, 0f)
        assertEquals(0.3f, defaults.sensitivity, 0f)
        assertEquals(0.3f, defaults.scale, 0f)
        assertEquals(3000, defaults.timeout)
        assertEquals(3, defaults.threads)
        assertEquals(1000, defaults.maxIterations)

        val builder = TrackerConfig.TrackerConfigBuilder(null)
            .setSensitivity(0f).setScale(-1f).setTimeout(500).setThreads(0)
        val clamped = builder.build()
        assertEquals(0.3f, clamped.sensitivity, 0f)
        assertEquals(0.3f, clamped.scale, 0f)
        assertEquals(1000, clamped.timeout)
        assertEquals(1, clamped.threads)

        // Reusing the builder shows that setters replace the earlier out-of-range values.
        val set = builder.setSensitivity(0.7f).setScale(2f).setTimeout(5000).setThreads(8).setWeightC(0.1f).build()
        assertEquals(0.7f, set.sensitivity, 0f)
        assertEquals(2f, set.scale, 0f)
        assertEquals(5000, set.timeout)
        assertEquals(8, set.threads)
        assertEquals(0.1f, set.weightC, 0f)
        // Each build makes its own config, so later setter calls on the same builder leave the
        // earlier clamped result unchanged.
        assertEquals(1000, clamped.timeout)
    }

}
