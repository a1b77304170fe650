/*
 * Checks that PayTracker logs each event as its name followed by its parameter map. Once
 * PayParamsHolder holds pay params, the tracker also writes the order's fields into the caller's
 * own map, replacing any keys the two share. The holder is shared static state, so clear() empties
 * it after every test.
 */
package com.kf.universal.base.track

import com.kf.universal.open.param.UniversalPayParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PayTrackerTest {
    @After
    fun clear() {
        // Left set, the held params would add order fields to events logged by other tests.
        PayParamsHolder.payParams = null
    }

    private fun lastEvent() = ShadowLog.getLogsForTag("OmegaSDK").last().msg

    @Test
    fun addsHeldPayParamsToEvents() {
        PayTracker.trackEvent(PayKeys.ClickKeys.payItClick)
        assertEquals("kf_pay_payIt_ck {}", lastEvent())
        PayTracker.trackEvent(PayKeys.ClickKeys.payWayClick, mutableMapOf<String, Any>("k" to "v"))
        assertEquals("kf_pay_payWay_ck {k=v}", lastEvent())

        PayParamsHolder.payParams = UniversalPayParams().apply {
            bid = 260; oid = "o1"; orderStatus = 5; carLevel = "600"; source = 7
        }
        // "order_id" starts as "mine" to show that the held oid "o1" replaces a caller's value for
        // the same key.
        val params = mutableMapOf<String, Any>("k" to "v", "order_id" to "mine")
        PayTracker.trackEvent(PayKeys.ClickKeys.payWayClick, params)
        val expected = mapOf("k" to "v", "business_id" to 260, "order_id" to "o1", "order_status" to 5,
            "carlevel" to "600", "source" to 7)
        // The caller's own map is compared here, which shows the fields were added to that map
        // itself.
        assertEquals(expected, params)
        assertEquals("kf_pay_payWay_ck $params", lastEvent())
        // a prepay order reports source 1; no map given gets one
        PayParamsHolder.payParams!!.isPrepay = true
        PayTracker.trackEvent(PayKeys.ClickKeys.payItClick)
        val sent = lastEvent()
        assertTrue(sent, sent.startsWith("kf_pay_payIt_ck {") && "source=1" in sent && "order_id=o1" in sent)
    }
}
