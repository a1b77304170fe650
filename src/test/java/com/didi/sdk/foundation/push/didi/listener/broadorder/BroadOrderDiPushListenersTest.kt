/*
 * Checks that each broad-order push listener base class reports the same outer message type and
 * its own payload type and class. Every abstract listener is instantiated as an empty anonymous
 * subclass and paired with the payload enum and protobuf class it should declare. The loop then
 * compares both values against the listener's getters. No message is dispatched, so only the
 * declared bindings are read.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveSuccReq
import com.didi.sdk.foundation.protobuf.OspreyOrderStrivedReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener
import org.junit.Assert.assertEquals
import org.junit.Test

class BroadOrderDiPushListenersTest {

    @Test
    fun eachListenerIsBoundToItsPayload() {
        // Each entry maps an anonymous subclass to its expected payload enum and class, and the
        // star projection lets listeners with different payload types share one list.
        val bindings = listOf<Pair<AbsNormalDiPushListener<*>, Pair<PushMessageType, Class<*>>>>(
            object : AbsBroadOrderDiPushListener() {} to
                (PushMessageType.kPushMessageTypeDriverNewOrderComingReq to DriverNewOrderComingReq::class.java),
            object : AbsOrderCancelledDiPushListener() {} to
                (PushMessageType.kPushMessageTypeDriverOrderCancelledReq to DriverOrderCancelledReq::class.java),
            object : AbsOrderStriveFailDiPushListener() {} to
                (PushMessageType.kPushMessageTypeOspreyOrderStriveFailReq to OspreyOrderStriveFailReq::class.java),
            object : AbsOrderStriveSucceedDiPushListener() {} to
                (PushMessageType.kPushMessageTypeOspreyOrderStriveSuccReq to OspreyOrderStriveSuccReq::class.java),
            object : AbsOrderStrivenDiPushListener() {} to
                (PushMessageType.kPushMessageTypeOspreyOrderStrivedReq to OspreyOrderStrivedReq::class.java)
        )
        for ((listener, payload) in bindings) {
            // All five share the app push request as their outer message type, so only the payload
            // differs between them.
            assertEquals(MsgType.kMsgTypeAppPushMessageReq, listener.getMsgTypeEnum())
            // Pairing the enum with the class lets one assertion check both and show both when it
            // fails.
            assertEquals(payload, listener.getPayloadTypeEnum() to listener.getPayloadMsgTypeClazz())
        }
    }
}
