/*
 * Sends a driver's drinking answer and fetches report text through DrunkReportBiz, turning each
 * network callback into one outcome: success with the response's data, or a failure that carries
 * no details. A response counts as success only when it is non-null, has errno 0 and has non-null
 * data. Null responses and network errors both go to onFailure. On success, the trip-page callback
 * type also sends a fixed broadcast action.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.SdkServices
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/**
 * 喝酒举报页工具类
 */
class DrunkReportHelper private constructor() {

    companion object {

        /**
         * 向服务器上报是否已喝酒
         */
        @JvmStatic
        fun reportAnswer(orderId: String?, questionId: String?, answerType: String, callback: TripInfoPageReportCallback) {
            // Because the callback here is a TripInfoPageReportCallback, the success broadcast is
            // sent only if the subclass's onSuccess calls super.
            report(orderId, questionId, answerType, callback)
        }

        /*** 向服务器上报答案*/
        fun report(orderId: String?, questionId: String?, answerType: String?, callback: ReportCallback) {
            // Any null or empty id or answer fails at once, with no network call; the non-null
            // assertions below depend on this check.
            if (TextUtil.isEmpty(orderId) || TextUtil.isEmpty(questionId) || TextUtil.isEmpty(answerType)) {
                SdkServices.logger().info("", "report cancel")
                callback.onFailure()
                return
            }
            DrunkReportBiz.report(orderId!!, questionId!!, answerType!!,
                object : NetRequestCallback<DrunkReportResult> {
                    override fun onReceiveResponse(requestId: String?, result: DrunkReportResult?) {
                        // For example, a response with errno 1, or with errno 0 but no data, still
                        // ends in onFailure.
                        if (result == null || result.errno != 0 || result.data == null) {
                            callback.onFailure()
                        } else {
                            callback.onSuccess(result.data)
                        }
                    }

                    override fun onReceiveError(requestId: String?, response: BaseNetResponse?) {
                        callback.onFailure()
                    }
                })
        }

        /**
         * 按需获取喝酒举报文本信息
         */
        fun requestReportInfo(orderId: String, callback: RequestReportInfoCallback) {
            DrunkReportBiz.requestReportInfo(orderId,
                object : NetRequestCallback<DrunkReportInfo> {
                    override fun onReceiveResponse(requestId: String?, reportInfo: DrunkReportInfo?) {
                        // Uses the same success rule as report: non-null, errno 0 and data
                        // present.
                        if (reportInfo == null || reportInfo.errno != 0 || reportInfo.data == null) {
                            callback.onFailure()
                        } else {
                            callback.onSuccess(reportInfo.data)
                        }
                    }

                    override fun onReceiveError(requestId: String?, response: BaseNetResponse?) {
                        callback.onFailure()
                    }
                })
        }

        /**
         * 上报结果显示时长
         */
        internal const val REPORT_RESULT_SHOW_DURATION_IN_SECOND = 3

        /**
         * 行程确认单页的酒驾举报成功后的广播ACTION
         */
        internal const val ACTION_TRIP_DRUNK_REPORT_SUCCEED = "com.didi.sdk.business.api.action.drunk_report_succeed"
        internal const val REPORT_LOADING_TIMEOUT = 6000L
    }

    /*** 行程确认单页的酒驾举报回调  */
    abstract class TripInfoPageReportCallback : ReportCallback {
        /**
         * A subclass that overrides onSuccess must call super for the broadcast to go out;
         * onFailure stays abstract for subclasses.
         */
        override fun onSuccess(reportResultData: DrunkReportResult.Data) {
            BroadcastUtil.sendBroadcast(ACTION_TRIP_DRUNK_REPORT_SUCCEED)
        }
    }


    /*** 上报结果回调  */
    interface ReportCallback {
        fun onSuccess(reportResultData: DrunkReportResult.Data)
        /**
         * No reason is passed, so callers cannot tell a rejected input from a network error or a
         * nonzero errno.
         */
        fun onFailure()
    }

    /*** 按需获取喝举报文本信息回调*/
    interface RequestReportInfoCallback {
        fun onSuccess(reportInfoData: DrunkReportInfo.Data)
        fun onFailure()
    }
}
