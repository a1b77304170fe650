/*
 * Sends one tracking event, hh_evaluate_option_state, with the evaluate option's state under the
 * key option_state; JvmStatic lets Java call it on the object.
 */
package com.peltelin.driver.order_serving

import com.didi.sdk.business.api.OmegaTracker

/**
 * The order-serving screens' tracking events.
 */
object ServingOmegaUtil {

    /** The state (1 or 0) of the trip-end evaluate option. */
    @JvmStatic
    fun trackEvaluateOptionState(optionState: Int) {
        OmegaTracker.getInstance().trackEvent("hh_evaluate_option_state", mapOf("option_state" to optionState))
    }
}
