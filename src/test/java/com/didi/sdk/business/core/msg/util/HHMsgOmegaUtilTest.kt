/*
 * reportItemSwitch logs one event per call, holding only its non-null keys, page and
 * statistics_content.
 */
package com.didi.sdk.business.core.msg.util

import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HHMsgOmegaUtilTest {

    @Test
    fun itemSwitchEventLeavesOutNullKeys() {
        HHMsgOmegaUtil.reportItemSwitch("msg_list", null)
        HHMsgOmegaUtil.reportItemSwitch(null, "card")
        // Each event has one key, so the printed map has no ordering to vary.
        assertEquals(listOf("hh_msg_item_sw {page=msg_list}", "hh_msg_item_sw {statistics_content=card}"),
            ShadowLog.getLogsForTag(OmegaSDK.TAG).map { it.msg })
    }
}
