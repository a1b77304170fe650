/*
 * Feeds the same five messages to three push listeners, each with its own message type and model.
 * In each listener only the full JSON gives a model, built from the keys that model needs. The
 * text-only, malformed, empty and null messages give nothing. Each listener logs a parse line
 * under its own tag.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SfcPushListenersTest {
    @Test
    fun listenersParseTheirMessagesAndDropTheRest() {
        val got = mutableListOf<Any>()
        val listeners = listOf(OrderCancelledDiPushListener { got += it }, OrderPayMsgDiPushListener { got += it },
            TravelCancelMsgDiPushListener { got += it })
        assertEquals(listOf(13, 303, 3300), listeners.map { it.getTargetMsgType() })
        val messages = listOf("""{"oid":"1","text":"t","tts":"s","travel_id":"3"}""", """{"text":"t"}""", "bad", "", null)
        listeners.forEach { listener -> messages.forEach { listener.onReceived(it) } }
        // One model per listener, in listener order.
        assertEquals(listOf(OrderCancelModel("1", "t", "s"), OrderPaidModel("1"), TravelCancelModel("3", "t")), got)
        for (tag in listOf("OrderCancelledDiPushListener -> ", "OrderPayMsgDiPushListener -> ", "TravelCancelMsgDiPushListener -> ")) {
            // The tag is the assertion message, so a failure names the listener.
            assertTrue(tag, ShadowLog.getLogsForTag(tag).any { it.msg.startsWith("parse") })
        }
    }
}
