/*
 * One value for each push payload class in this package, named after that class.
 */
package com.didi.sdk.foundation.protobuf

/** The payload types of an app push message. */
enum class PushMessageType {
    kPushMessageTypeDriverNewOrderComingReq,
    kPushMessageTypeDriverOrderCancelledReq,
    kPushMessageTypeOspreyOrderStriveFailReq,
    kPushMessageTypeOspreyOrderStriveSuccReq,
    kPushMessageTypeOspreyOrderStrivedReq
}
