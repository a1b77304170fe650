/*
 * Pins the generic push listener base to one kind of push: an app push message whose payload is a
 * DriverOrderCancelledReq.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

abstract class AbsOrderCancelledDiPushListener : AbsNormalDiPushListener<DriverOrderCancelledReq>() {

    final override fun getMsgTypeEnum(): MsgType = MsgType.kMsgTypeAppPushMessageReq

    /**
     * Marked final like the other two overrides, so a subclass cannot point this listener at a
     * different payload type.
     */
    final override fun getPayloadTypeEnum(): PushMessageType = PushMessageType.kPushMessageTypeDriverOrderCancelledReq

    final override fun getPayloadMsgTypeClazz(): Class<DriverOrderCancelledReq> = DriverOrderCancelledReq::class.java

}
