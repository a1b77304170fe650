/*
 * Checks that setExtras replaces the extras instead of merging them and that null clears them. The
 * map returned by getExtras is live: clearing after it was fetched empties it.
 */
package com.didichuxing.afanty.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FeedbackParamsTest {

    @Test
    fun extrasAreReplacedAndNullClears() {
        FeedbackParams.setExtras(mapOf("a" to 1, "b" to "x"))
        FeedbackParams.setExtras(mapOf("c" to 2))
        val extras = FeedbackParams.getExtras()
        assertEquals(mapOf<String, Any>("c" to 2), extras)
        FeedbackParams.setExtras(null)
        assertTrue(extras.isEmpty())
    }
}
