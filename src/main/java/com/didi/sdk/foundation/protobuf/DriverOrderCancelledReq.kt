package com.didi.sdk.foundation.protobuf

/** Push payload: The driver's order was cancelled. */
class DriverOrderCancelledReq
