/*
 * Responds to the app returning to the foreground. One second later it resumes a valid serving
 * order that is not already recovering. Otherwise, if the top activity is not blocked, it cancels
 * or retries the cached broad order.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.ActivityChecker
import com.didi.sdk.business.api.ActivityTracker
import com.didi.sdk.business.api.ApiServiceLocator
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.broadorder.handler.BroadOrderHandler
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.tools.utils.ThreadUtils

/**
 * 恢复接单条件:
 * 1. 应用从后台恢复到前台；
 * 2. 抢单缓存可用，且当前页面未阻塞；
 * 3. 抢单缓存订单未过期
 */
internal class BroadOrderRecovery: AppStateServiceProvider.ForegroundStateChangeListener {

    override fun onForegroundStateChanged(foregroundState: Int) {
        if (foregroundState == AppStateServiceProvider.STATE_FOREGROUND) {
            ApiServiceLocator.getLogger().info(TAG, "onAppStatChanged to ACTIVE")
            // A valid serving order takes priority and ends the block, so the cached broad order
            // is only checked when nothing is being served.
            ThreadUtils.postDelayed({
                val servingManager = ServingManager.getInstance()
                val info = servingManager.getServingState().servingInfo
                if (info != null && info.isValid && !servingManager.isRecovering()) {
                    BroadOrderHandler.onBroadOrderServed(info.orderId)
                    servingManager.getServingCache().save(info.getOrderId())

                    return@postDelayed
                }

                val broadOrderManager = BroadOrderManager.getInstance()
                if (broadOrderManager.isCacheAvailable() && !ActivityChecker.getInstance()
                        .isBlocked(ActivityTracker.getInstance().topActivity)
                ) {
                    val order = broadOrderManager.getCache().order
                    // An expired cached order is not retried; instead a result built from only its
                    // order ID is posted to the cache.
                    if (order != null && order.isExpired()) {
                        ApiServiceLocator.getLogger().info(TAG,  "check broadOrder cache when enter foreground, cache is expired, post canceled")
                        broadOrderManager.getCache().post(BroadOrderStriveResult(order.orderId))
                        return@postDelayed
                    }
                    // This is reached when the cached order is null or not expired, so a null
                    // order is also passed to requestStrive.
                    broadOrderManager.requestStrive(broadOrderManager.getCache().order)
                }
            }, 1000L)
        } else {
            ApiServiceLocator.getLogger().info(TAG, "onAppStatChanged to INACTIVE")
        }
    }

    companion object {
        private const val TAG = "BroadOrderRecovery"
    }
}
