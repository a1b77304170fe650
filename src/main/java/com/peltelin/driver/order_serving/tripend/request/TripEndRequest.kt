/*
 * Builds one dGetTripEndDetail request for the order and the trip and sends it through the shared
 * NetRequestManager; the listener gets the reply as an NTripDetailResponse.
 */
package com.peltelin.driver.order_serving.tripend.request

import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.ResponseListener
import com.didi.sdk.foundation.net.asNetRequestCallback
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse

/**
 * Asks the business server for an order's trip-end detail, with its evaluation.
 */
class TripEndRequest {

    fun send(
        oid: String,
        travelId: String?,
        needTravelInfo: Boolean,
        isTravelEnd: Boolean,
        listener: ResponseListener<NTripDetailResponse>
    ) {
        val param = NetParam.Builder()
            .setPath("dGetTripEndDetail")
            .addParam("oid", oid)
            .addParam("travel_id", travelId)
            .addParam("need_travel_info", if (needTravelInfo) 1 else 0)
            .addParam("is_travel_end", if (isTravelEnd) 1 else 0)
            .build()
        NetRequestManager.getInstance().request(param, listener.asNetRequestCallback())
    }
}
