/*
 * Subclasses name the message and payload types they handle and the Class<T> to parse into. T's
 * class is passed explicitly because generic types are erased at runtime.
 */
package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType

/**
 * A listener of one kind of push message: the message type, the payload type and the class the
 * payload T is parsed into.
 */
abstract class AbsNormalDiPushListener<T> {

    abstract fun getMsgTypeEnum(): MsgType

    abstract fun getPayloadTypeEnum(): PushMessageType

    abstract fun getPayloadMsgTypeClazz(): Class<T>
}
