package com.didi.sdk.foundation.net

/**
 * The fields every reply carries: errno 0 (NetConstants.ErrorNo.noError) means no error.
 */
open class BaseNetResponse(
    var errno: Int = NetConstants.ErrorNo.noError,
    var errmsg: String? = null
)
