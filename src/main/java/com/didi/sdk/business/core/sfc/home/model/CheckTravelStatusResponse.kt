/*
 * A network response whose data holds a nullable status code; data and status may each be absent.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The travel's current status.
 */
class CheckTravelStatusResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var status: Int? = null
    }
}
