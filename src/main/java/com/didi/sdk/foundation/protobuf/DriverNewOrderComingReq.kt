package com.didi.sdk.foundation.protobuf

/** Push payload: A new order comes to the driver. */
class DriverNewOrderComingReq
