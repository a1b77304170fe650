/*
 * Checks that changeTimeToStr splits seconds into whole minutes and leftover seconds with no hour
 * part, so 3725 s gives "62 min 5 s", and that it shows negative input as zero.
 */
package com.didi.sdk.foundation.map.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeUtilTest {

    @Test
    fun minutesAndLeftoverSecondsUnderAndOverAnHourAndNegativeAsZero() {
        assertEquals("2 min 5 s", TimeUtil.changeTimeToStr(125))
        assertEquals("62 min 5 s", TimeUtil.changeTimeToStr(3725))
        assertEquals("60 min 0 s", TimeUtil.changeTimeToStr(3600))
        assertEquals("0 min 0 s", TimeUtil.changeTimeToStr(-125))
    }
}
