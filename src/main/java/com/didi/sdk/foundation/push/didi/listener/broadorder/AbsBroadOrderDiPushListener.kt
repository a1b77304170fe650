/*
 * Pins the generic push listener base to one kind of push: an app push message whose payload is a
 * DriverNewOrderComingReq.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * Abstract, so subclasses supply the remaining behaviour. The type argument matches the class that
 * getPayloadMsgTypeClazz returns.
 */
abstract class AbsBroadOrderDiPushListener : AbsNormalDiPushListener<DriverNewOrderComingReq>() {

    final override fun getMsgTypeEnum(): MsgType = MsgType.kMsgTypeAppPushMessageReq

    final override fun getPayloadTypeEnum(): PushMessageType = PushMessageType.kPushMessageTypeDriverNewOrderComingReq

    final override fun getPayloadMsgTypeClazz(): Class<DriverNewOrderComingReq> = DriverNewOrderComingReq::class.java

}
