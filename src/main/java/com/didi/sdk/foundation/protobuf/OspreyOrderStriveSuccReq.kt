package com.didi.sdk.foundation.protobuf

/** Push payload: Striving for an order succeeded. */
class OspreyOrderStriveSuccReq
