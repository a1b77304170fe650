/*
 * Holds the trip-end evaluation that NTripDetailResponse.data carries; evaluateInfo is null by
 * default.
 */
package com.peltelin.driver.order_serving.tripend.pojo

import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo

/**
 * The trip-end page's data.
 */
class TripEndData {
    var evaluateInfo: EvaluateInfo? = null
}
