/*
 * hh_receive_msg_sw logs its event with dispatch_id and dispatch_status always present, printing
 * null as text. It drops the current dispatch id when empty and the current status when null.
 */
package com.didi.sdk.business.core.dispatch.util

import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DispatchOmegaUtilTest {

    /**
     * Reduces a logged line to its set of key=value strings, so the map's order does not matter.
     */
    private fun params(msg: String) = msg.removePrefix("hh_receive_msg_sw {").removeSuffix("}").split(", ").toSet()

    @Test
    fun receiveEventKeepsNullDispatchKeysAndDropsEmptyCurrentOnes() {
        DispatchOmegaUtil.hh_receive_msg_sw(null, null, 1, "", null)
        DispatchOmegaUtil.hh_receive_msg_sw("d1", 2, 0, "d0", 3)
        val events = ShadowLog.getLogsForTag(OmegaSDK.TAG).map { params(it.msg) }
        assertEquals(setOf("dispatch_id=null", "dispatch_status=null", "is_filter=1"), events[0])
        assertEquals(setOf("dispatch_id=d1", "dispatch_status=2", "is_filter=0", "current_dispatch_id=d0",
            "current_dispatch_status=3"), events[1])
    }
}
