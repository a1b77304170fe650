/*
 * Checks that Performance keeps one launch record for each trackLaunch. Stages and an end that
 * arrive before the launch starts are dropped. The first trackLaunchEnd afterwards writes one JSON
 * record to the LaunchMonitor log tag, and any later end writes nothing. It also checks that
 * launchTypeName maps the known types and returns an empty string for others.
 */
package com.didi.tools.performance

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PerformanceTest {
    @Test
    fun launchStagesAndEndAreRecordedOncePerLaunch() {
        // These two calls come before trackLaunch, so the stage of 9 and this end must leave no
        // record.
        Performance.trackStage("early", 9)
        Performance.trackLaunchEnd(mapOf())
        Performance.trackLaunch(mapOf(PerformanceKeys.KEY_NAME to "cold"))
        Performance.trackStage("app", 120)
        Performance.trackStage("home", 80)
        // The test controls the clock, so the launch's total cost is exactly the 250 ms added
        // here.
        ShadowSystemClock.advanceBy(Duration.ofMillis(250))
        Performance.trackLaunchEnd(mapOf(PerformanceKeys.KEY_TYPE to PerformanceKeys.LAUNCH_TYPE_LAUNCH))
        // A second end for the same launch must not add a second record.
        Performance.trackLaunchEnd(mapOf())

        val records = ShadowLog.getLogsForTag("LaunchMonitor")
        assertEquals(1, records.size)
        val record = JsonParser.parseString(records[0].msg).asJsonObject
        assertEquals("cold", record[PerformanceKeys.KEY_NAME].asString)
        assertEquals(1, record[PerformanceKeys.KEY_TYPE].asInt)
        assertEquals("""{"app":120,"home":80}""", record[PerformanceKeys.KEY_STAGES].toString())
        // The stage total is the sum of the recorded stages: 120 + 80 = 200. The early stage of 9
        // is not included.
        assertEquals(200, record[PerformanceKeys.KEY_STAGES_TOTAL_DURATION].asLong)
        assertEquals(250, record[PerformanceKeys.KEY_TOTAL_COST].asLong)
    }

    @Test
    fun launchTypeNames() {
        // Types 0 and 4 fall outside the known set and map to an empty string.
        assertEquals(listOf("launch启动", "拉端启动", "自启动", "", ""),
            listOf(1, 2, 3, 0, 4).map { PerformanceKeys.launchTypeName(it) })
    }
}
