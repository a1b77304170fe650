/*
 * Holds a single value so far, the app push message type.
 */
package com.didi.sdk.foundation.protobuf

/** The push channel's message types. */
enum class MsgType {
    kMsgTypeAppPushMessageReq
}
