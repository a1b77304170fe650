package com.didi.sdk.foundation.protobuf

/** Push payload: The order was striven for. */
class OspreyOrderStrivedReq
