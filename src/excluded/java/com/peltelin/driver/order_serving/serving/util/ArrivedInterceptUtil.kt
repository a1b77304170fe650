/*
 * Asks the server to mark the current order as arrived and shows any intercept the reply carries.
 * applyArrivedAppoint reads the current order from OrderCache and returns early unless it has an
 * id and is in pickup state. It then shows loading and sends the request through RequestHttpBiz.
 * On a good reply, it passes the InterceptModel to interceptArrived, which checks the order again
 * and hands the model to OnlineStateBusinessService.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.AppActivityService
import com.didi.sdk.business.api.LoadingService
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.api.TopActivityService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptParam
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.order_serving.serving.biz.RequestHttpBiz
import com.peltelin.driver.order_serving.serving.model.ApplyArrivedResponse
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

object ArrivedInterceptUtil {

    /**
     * Prefix joined to every log message written by this object.
     */
    const val TAG = "ArrivedInterceptUtil -> "

    @JvmStatic
    fun interceptArrived(intercept: InterceptModel?): Boolean {
        if (intercept == null) {
            return false
        }
        val order = OrderCache.getInstance().getCurrentOrder()
        return if (order != null && order.isInPickupState()) {
            val activity = TopActivityService.getInstance()
                    .getTopActivity()
            // Falls back to the current activity when no top activity is reported.
            val context = activity ?: AppActivityService.getInstance().getCurrentActivity()
            LoadingService.getInstance().attach(context)
            val params = InterceptParam.Builder().apply {
                // The callback captures this same intercept object and ignores type and data, so
                // any code other than 19 does nothing.
                setResultCallback { type, code, data ->
                    // Result code 19: show the intercept again with its next content
                    if (code == 19) {
                        // Changes the intercept in place, so the recursive call below shows the
                        // next content.
                        intercept.setCurrentIntercept(intercept.getNextIntercept())
                        interceptArrived(intercept)
                    }
                }
            }
                    .build(intercept)
            OnlineStateBusinessService.getInstance()
                    .showIntercept(params)
        } else {
            LogService.getLogger()
                    .info(TAG, "showPickupCommonDialog order status = " + order?.mStatus.toString())
            false
        }
    }

    @JvmStatic
    fun applyArrivedAppoint() {
        val order = OrderCache.getInstance()
                .getCurrentOrder()
        // When order is null, order?.mOrderId is also null; the order!! on the next check relies
        // on this test returning here in that case.
        if (TextUtil.isEmpty(order?.mOrderId)) {
            LogService.getLogger()
                    .info(TAG, "applyArrivedAppoint oid is null")
            return
        }
        if (!order!!.isInPickupState()) {
            LogService.getLogger()
                    .info(TAG, "applyArrivedAppoint order status = " + order.mStatus)
            return
        }
        // Loading is shown before the request, and both callbacks hide it before doing anything
        // else.
        LoadingService.getInstance()
                .showLoading()
        val httpBiz = RequestHttpBiz()
        httpBiz.applyArrived(order.mOrderId, object : NetRequestCallback<ApplyArrivedResponse?>() {
            override fun onReceiveError(tag: String?, error: BaseNetResponse?) {
                LoadingService.getInstance()
                        .hideLoading()
                LogService.getLogger()
                        .info(TAG, "applyArrivedAppoint error = " + error?.errno.toString())
            }

            override fun onReceiveResponse(tag: String?, t: ApplyArrivedResponse?) {
                LoadingService.getInstance()
                        .hideLoading()
                // A null reply, a nonzero errno and a missing intercept all lead to one toast;
                // with a null reply the message passed is null.
                if (t == null || t.errno != 0 || t.getInterceptModel() == null) {
                    ToastService.getInstance().showToast(t?.errmsg)
                    return
                }
                interceptArrived(t.getInterceptModel())
            }
        })
    }
}
