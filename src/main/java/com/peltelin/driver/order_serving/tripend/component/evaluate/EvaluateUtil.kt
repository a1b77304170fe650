/*
 * Converts an option state to 1 if it equals 1 and to 0 otherwise (for example, 2 becomes 0), then
 * tracks that value.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.peltelin.driver.order_serving.ServingOmegaUtil

class EvaluateUtil {
    companion object{
        @JvmStatic
        fun setOptionState(option_state: Int){
            val curState = if (option_state == 1) 1 else 0
            ServingOmegaUtil.trackEvaluateOptionState(curState)
        }
    }

}
