/*
 * Counts failed location uploads and records one tracking event each time the count reaches a
 * limit taken from a remote toggle, after which counting starts over. The companion registers
 * itself as the toggle's change listener when it initializes, so the limit is read once at startup
 * and again on every toggle change. A limit of zero or less turns tracking off. Callers clear the
 * running count with resetLocReportErrCount.
 */
package com.didi.sdk.business.core.locationreport.util

import androidx.annotation.IntDef
import com.didi.sdk.business.api.ApiServiceLocator
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.api.ToggleServiceLocator
import com.didi.sdk.business.api.ToggleServiceProvider
import com.didichuxing.apollo.sdk.IToggle

/**
 * des:上报数据的过程是否正常，这里加个监控
 */
class LocationReportTrackUtil {

    /**
     * The companion implements the listener so that init can pass itself to getToggle.
     */
    companion object : ToggleServiceProvider.OnToggleChangedListener {
        private const val TAG = "HhLocationReportTrackUtil -> "

        const val ERR_TYPE_LOC_EMPTY = 1 //没有位置，上传失败了

        const val ERR_TYPE_REPORT_EXCEPTION = 2 //上传异常

        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_CONNECTED = 3 //上报失败，并且本地有云推通道

        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_DISCONNECTED = 4 //上报失败，并且本地没有云推通道

        @Retention(AnnotationRetention.RUNTIME)
        @IntDef(
            ERR_TYPE_LOC_EMPTY,
            ERR_TYPE_REPORT_EXCEPTION,
            ERR_TYPE_REPORT_FAIL_WITH_PUSH_CONNECTED,
            ERR_TYPE_REPORT_FAIL_WITH_PUSH_DISCONNECTED
        )
        annotation class LocReportErrType

        private var locUploadErrCount = 0
        private var locUploadErrCountLimit = 0

        init {
            val toggle = ToggleServiceLocator.get().getToggle(
                "kfdriver_mixing_err_report",
                false,
                this
            )
            refreshLocReportErrCountLimit(toggle)

        }

        override fun onToggleChanged(toggle: IToggle) {
            refreshLocReportErrCountLimit(toggle)
        }

        private fun refreshLocReportErrCountLimit(toggle: IToggle) {
            val allow = toggle.allow()
            if (allow) {
                val experiment = toggle.experiment
                // A missing experiment or parameter gives 0, which disables tracking.
                locUploadErrCountLimit = experiment?.getParam("loc_report_err_count_down", 0) ?: 0
            } else {
                locUploadErrCountLimit = 0
            }
            if (locUploadErrCountLimit > 0) {
                ApiServiceLocator.get().info("${TAG}坐标流上传异常监控已开启，每出错${locUploadErrCountLimit}次上报一次埋点")
            } else {
                ApiServiceLocator.get().info("${TAG}坐标流上传异常监控已禁用")
            }
        }

        @JvmStatic
        fun resetLocReportErrCount() {
            // Only the counter is cleared; the limit stays as the toggle last set it.
            locUploadErrCount = 0
        }

        /**
         * 轨迹数据上报异常打点
         * @param errType 异常类型
         */
        @JvmStatic
        fun trackLocReportErr(@LocReportErrType errType: Int) {
            // While tracking is disabled the counter is left untouched.
            if (locUploadErrCountLimit <= 0) return
            ++locUploadErrCount
            // With a limit of 3, the first two failures are silent. The third logs the failure and
            // sends an event carrying that call's errType.
            if (locUploadErrCount >= locUploadErrCountLimit) {
                ApiServiceLocator.get().info("${TAG}坐标流上报异常（已连续失败${locUploadErrCount}次）")
                OmegaTracker.get().trackEvent(
                    "tech_loc_report_fail",
                    mapOf("err_type" to errType)
                )
                // After the reset, the next event needs another full limit of failures.
                locUploadErrCount = 0
            }
        }
    }
}
