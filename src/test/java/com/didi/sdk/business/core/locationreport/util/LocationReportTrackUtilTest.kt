/*
 * trackLocReportErr counts errors and logs one event on every limit-th call since the last event
 * or reset. It takes the limit from the toggle's parameter on each call and logs nothing while the
 * toggle is off.
 */
package com.didi.sdk.business.core.locationreport.util

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LocationReportTrackUtilTest {

    private fun events() = ShadowLog.getLogsForTag(OmegaSDK.TAG).map { it.msg }

    private fun setLimit(on: Boolean, limit: Int) =
        Apollo.setToggle("kfdriver_mixing_err_report", on, mapOf("loc_report_err_count_down" to limit))

    @Test
    fun everyLimitThErrorTrackedWhileToggleAllows() {
        setLimit(true, 2)
        repeat(3) { LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY) }
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_REPORT_EXCEPTION)
        // With limit 2 the 2nd and 4th calls are logged, each with its own type: 1, then 2.
        assertEquals(listOf("tech_loc_report_fail {err_type=1}", "tech_loc_report_fail {err_type=2}"), events())

        // A change of the toggle's limit applies at once; a reset starts the count again.
        setLimit(true, 3)
        repeat(2) { LocationReportTrackUtil.trackLocReportErr(1) }
        LocationReportTrackUtil.resetLocReportErrCount()
        repeat(2) { LocationReportTrackUtil.trackLocReportErr(1) }
        // Two calls reach 2 of 3, the reset discards them, and two more still fall short.
        assertEquals(2, events().size)
        LocationReportTrackUtil.trackLocReportErr(3)
        // The third call after the reset reaches 3.
        assertEquals("tech_loc_report_fail {err_type=3}", events().last())

        // Toggle off: no tracking.
        setLimit(false, 1)
        repeat(4) { LocationReportTrackUtil.trackLocReportErr(1) }
        assertEquals(3, events().size)
    }
}
