/*
 * Lists the allowed int values for where a mode was opened from, so lint can check annotated
 * parameters, fields and functions.
 */
package com.didi.sdk.business.core.modesettings.api.model

import androidx.annotation.IntDef

/**
 * des:模式启动来源
 */
@MustBeDocumented
@IntDef(
    ModeOpenSource.OTHER,
    ModeOpenSource.NORMAL,
    ModeOpenSource.FAIL_DIALOG
)
/**
 * Source retention means the annotation is not visible at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
annotation class ModeOpenSource {
    companion object {
        const val OTHER = 0
        const val NORMAL = 1
        const val FAIL_DIALOG = 2 //从失败弹窗触发的打开
    }
}
