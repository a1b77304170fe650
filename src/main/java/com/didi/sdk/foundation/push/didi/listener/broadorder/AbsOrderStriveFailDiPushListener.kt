/*
 * Pins the generic push listener base to one kind of push: an app push message whose payload is an
 * OspreyOrderStriveFailReq.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

abstract class AbsOrderStriveFailDiPushListener : AbsNormalDiPushListener<OspreyOrderStriveFailReq>() {

    final override fun getMsgTypeEnum(): MsgType = MsgType.kMsgTypeAppPushMessageReq

    final override fun getPayloadTypeEnum(): PushMessageType = PushMessageType.kPushMessageTypeOspreyOrderStriveFailReq

    /**
     * Returns the same class as the base type argument, which keeps the declared payload type and
     * this class in step.
     */
    final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStriveFailReq> = OspreyOrderStriveFailReq::class.java

}
