/*
 * Limits annotated functions, fields and parameters to two bubble type ints, checked by lint only;
 * type value 2 equals the waiting-passenger priority value, so only the annotation tells a type
 * from a priority.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

import androidx.annotation.IntDef

@IntDef(BubbleType.BUBBLE_TYPE_WAIT_PASSENGER, BubbleType.BUBBLE_TYPE_NO_STOP)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER
)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class BubbleType {
    companion object {

        /**
         * 等待乘客上车
         */
        const val BUBBLE_TYPE_WAIT_PASSENGER = 1

        /**
         * 不可停靠区域
         */
        const val BUBBLE_TYPE_NO_STOP = 2
    }
}
