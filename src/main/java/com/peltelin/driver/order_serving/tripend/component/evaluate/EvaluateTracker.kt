/*
 * Sends hh_evaluate_option_ck with the tapped option's state under state_evaluate; JvmStatic lets
 * Java call it on the object.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.didi.sdk.business.api.OmegaTracker

/**
 * Tracks the taps on the trip-end satisfaction options.
 */
object EvaluateTracker {
    @JvmStatic
    fun trackEvaluateClick(stateEvaluate: Int) {
        OmegaTracker.getInstance().trackEvent("hh_evaluate_option_ck", mapOf("state_evaluate" to stateEvaluate))
    }
}
