/*
 * Lists the int codes for why a mode refresh failed and turns each code into a user-facing
 * message.
 */
package com.didi.sdk.business.core.modesettings.api.model

import androidx.annotation.IntDef

/**
 * des:模式刷新失败的原因
 */
@MustBeDocumented
@IntDef(
    ModeRefreshError.NO_LOCATION,
    ModeRefreshError.HTTP_ERROR,
    ModeRefreshError.BIZ_ERROR
)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
annotation class ModeRefreshError {
    companion object {
        const val NO_LOCATION = 1 //未获取到定位信息
        const val HTTP_ERROR = 2 //网络异常
        const val BIZ_ERROR = 3 //业务接口异常

        /**
         * Any value outside the three codes, including unannotated ints, maps to the generic
         * "other error" message instead of failing.
         */
        fun convertToMsg(@ModeRefreshError errno: Int) = when (errno) {
            NO_LOCATION -> "未获取到定位信息"
            HTTP_ERROR -> "网络请求异常"
            BIZ_ERROR -> "业务接口异常"
            else -> "其他异常"
        }
    }
}
