/*
 * Checks that a TimeSelectedCallback, invoked with a picked time, hands its content and that time
 * to the container's listener, and drops the call while no listener is set.
 */
package com.sdk.address.commute.container

import org.junit.Assert.assertEquals
import org.junit.Test

class TimeSelectedCallbackTest {
    @Test
    fun passesPickedTimeToListenerWhenSet() {
        val container = TripRemindContainer()
        TimeSelectedCallback(container, "home")("08:30") // no listener: dropped
        val picked = mutableListOf<Pair<String?, String>>()
        container.listener = object : TripRemindContainer.OnTimeSelectedListener {
            override fun onTimeSelected(content: String?, time: String) { picked += content to time }
        }
        TimeSelectedCallback(container, "home")("08:45")
        // A null content is passed through as null, not skipped.
        TimeSelectedCallback(container, null)("18:00")
        assertEquals(listOf("home" to "08:45", null to "18:00"), picked)
    }
}
