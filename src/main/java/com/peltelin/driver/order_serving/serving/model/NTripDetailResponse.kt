/*
 * Carries the trip-end detail as TripEndData in data, which is null by default.
 */
package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.peltelin.driver.order_serving.tripend.pojo.TripEndData

/**
 * The trip-detail reply of the trip-end request.
 */
class NTripDetailResponse : BaseNetResponse() {
    var data: TripEndData? = null
}
