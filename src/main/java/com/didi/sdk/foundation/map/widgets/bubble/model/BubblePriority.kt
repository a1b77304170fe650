/*
 * Limits annotated functions, fields and parameters to two bubble priority ints, checked by lint
 * only, since source retention keeps the annotation out of compiled code; no-stop is 3 and
 * waiting-passenger is 2.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

import androidx.annotation.IntDef

@IntDef(BubblePriority.BUBBLE_PRIORITY_WAIT_PASSENGER, BubblePriority.BUBBLE_PRIORITY_NO_STOP)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER
)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class BubblePriority {

    companion object {

        /**
         * 不可停靠区域优先级
         */
        const val BUBBLE_PRIORITY_NO_STOP = 3

        /**
         * 等待乘客优先级
         */
        const val BUBBLE_PRIORITY_WAIT_PASSENGER = 2
    }
}
