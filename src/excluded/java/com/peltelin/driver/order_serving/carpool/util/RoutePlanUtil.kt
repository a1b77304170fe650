/*
 * Fetches the route plan list for one travel id, showing a loading indicator during the request
 * and a non-cancelable retry dialog when the request fails or returns unusable data. start stores
 * the travel id and listener, then requestRouteList sends the query through RequestHttpBiz with a
 * callback that a TimeOutUtil also holds. Response and error handlers return early once isTimeOut
 * is set. A valid list is written to the companion's shared cache before the listener is told, so
 * getRouteList can read it from anywhere in the process.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity
import com.didi.sdk.business.api.DialogManager
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.LogService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.carpool.model.NRoutePlanData
import com.peltelin.driver.order_serving.carpool.model.QueryRoutePlanningResponse
import com.peltelin.driver.order_serving.serving.biz.RequestHttpBiz
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

/**
 * @Description: 路单请求工具类
 */
class RoutePlanUtil {

    private var travelId: String? = null

    private var routePlanListener: RoutePlanListener? = null

    /**
     * Each call replaces the stored travel id and listener and sends a new request; retries reuse
     * whatever was stored last.
     */
    fun start(
        context: Activity,
        travelId: String?,
        routePlanListener: RoutePlanListener?
    ) {
        this.travelId = travelId
        this.routePlanListener = routePlanListener
        requestRouteList(context)
    }

    interface RoutePlanListener {
        fun onRoutePlanned(result: List<NRoutePlanData>?)
    }

    /**
     * 路单请求失败后的重试弹窗，点击重试时重新请求路单
     */
    private fun showRouteFailedDialog(activity: Activity) {
        // actionType(1) on the only button matches the which == 1 check below, so a tap on Retry
        // repeats the request with the stored travel id.
        DialogManager.getInstance().showDialog(
            activity,
            DialogServiceProvider.DialogInfo.Builder()
                .title(activity.getString(R.string.hh_travel_route_plan_fail_dialog_title))
                .message(activity.getString(R.string.hh_travel_route_plan_fail_dialog_content))
                .cancelable(false)
                .positiveButton(
                    DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                        .text(activity.getString(R.string.retry))
                        .dismissOnClick(true)
                        .actionType(1)
                        .build()
                )
                .build()
        ) { which, _, _ ->
            if (which == 1) {
                requestRouteList(activity)
            }
        }
    }

    /**
     * 请求路单
     */
    private fun requestRouteList(context: Activity) {
        // A fresh TimeOutUtil per attempt means a retry never sees the timeout or finish state of
        // an earlier attempt.
        val timeOutUtil = TimeOutUtil()
        when (TextUtil.isEmpty(travelId)) {
            // A null or empty travel id only logs: no loading indicator, no listener call and no
            // dialog.
            true -> LogService.getInstance().info(TAG, "travelId == null")
            false -> {
                DialogManager.getInstance().showLoading()
                val callback =
                    object : NetRequestCallback<QueryRoutePlanningResponse> {
                        override fun onReceiveResponse(
                            id: String?,
                            response: QueryRoutePlanningResponse?
                        ) {
                            // Loading is hidden before the timeout check, so it is dismissed even
                            // when the response arrives late and is otherwise ignored.
                            DialogManager.getInstance().hideLoading()
                            if (timeOutUtil.isTimeOut) return
                            timeOutUtil.finish()
                            if (!isValid(response)) {
                                showRouteFailedDialog(context)
                                return
                            }
                            // isValid has already ensured this list is non-null and non-empty.
                            val routeResult = response?.data?.list
                            // 保存路单列表
                            setRouteList(routeResult)
                            // The cache is set first, so a listener calling getRouteList receives
                            // this same list.
                            routePlanListener?.onRoutePlanned(routeResult)
                            LogService.getInstance()
                                .info(TAG, "routePlan size = ${routeResult?.size}")
                        }

                        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                            DialogManager.getInstance().hideLoading()
                            val errNo = response?.errno
                            val errMsg = response?.errmsg

                            LogService.getInstance().info(
                                TAG,
                                "RoutePlanUtil onReceiveError： errno = $errNo， errmsg = $errMsg"
                            )
                            // The error is logged even after a timeout, but the retry dialog
                            // appears only if the request had not timed out.
                            if (timeOutUtil.isTimeOut) return
                            timeOutUtil.finish()
                            // 路单请求失败进行弹窗
                            showRouteFailedDialog(context)
                        }
                    }
                // The timeout is armed with the same callback before the request is sent.
                timeOutUtil.start(callback)
                // The non-null assertion holds because the empty branch above caught null.
                RequestHttpBiz().queryRoutePlanning(travelId!!, callback)
            }
        }
    }

    /**
     * Only the first item's oid is checked: a successful response whose first oid is not in
     * OrderCache is still rejected and leads to the retry dialog.
     */
    private fun isValid(response: QueryRoutePlanningResponse?): Boolean {
        if (response == null || response.data?.list.isNullOrEmpty()) {
            LogService.getInstance().info(TAG, "onReceiveResponse：routeList is null")
            return false
        } else if (response.errno != 0) {
            LogService.getInstance().info(
                TAG,
                "onReceiveResponse：errno = ${response.errno}， errmsg = ${response.errmsg}"
            )
            return false
        }

        val oid = response.data?.list?.first()?.oid
        val currentOrder = OrderCache.getInstance().getOrderByOid(oid)
        if (currentOrder == null) {
            LogService.getInstance().info(TAG, "onReceiveResponse：routeList not same oid")
            return false
        }

        return true
    }

    companion object {
        const val TAG = "RoutePlanUtil =>"

        /**
         * Starts as an empty list, so getRouteList returns an empty list rather than null before
         * any request succeeds.
         */
        private var cachedRouteList: List<NRoutePlanData>? = mutableListOf<NRoutePlanData>()

        @JvmStatic
        fun setRouteList(routeResult: List<NRoutePlanData>?) {
            cachedRouteList = routeResult
        }

        /**
         * 返回服务器下发的顺路路单数据
         */
        @JvmStatic
        @Synchronized
        fun getRouteList(): List<NRoutePlanData>? = cachedRouteList
    }
}
