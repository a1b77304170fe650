/*
 * Arms a main-thread handler that, 30 seconds after startTimer, passes a timeout error with code
 * 9000 to the registered callback and sets a flag readable through getLongTimeOut. stopTimer
 * cancels the pending action but leaves the flag and callback unchanged.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.os.Handler
import android.os.Looper
import com.didi.sdk.business.api.ApiServiceLocator
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.app.DriverApp

/**
 * 这个计时器会在30s后自动回调超时信息
 */
class TimeOutUtil {

    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private var mLongTimeOut = false
    /**
     * The flag is set only after onReceiveError returns, so the callback itself still reads
     * getLongTimeOut() as false.
     */
    private val mAction = Runnable {
        val response = BaseNetResponse(
            IS_LONG_TIME_OUT_ERROR_NO,
            DriverApp.getInstance().resources.getString(R.string.driver_sdk_network_timeout_error)
        )
        mCallBack?.onReceiveError(null, response)
        mLongTimeOut = true
        ApiServiceLocator.getLogService().info("TimeOutUtil RUN --- time out error mLongTimeOut = $mLongTimeOut")
    }
    private var mCallBack: NetRequestCallback<out Any?>? = null

    /**
     * 开启计时器
     * @param callback 超时回调
     */
    fun startTimer(callback: NetRequestCallback<out Any?>) {
        mLongTimeOut = false
        mCallBack = callback
        // Two starts without a stop queue mAction twice, and a single removeCallbacks clears both.
        mHandler.postDelayed(mAction, DELAY_TIME)
        ApiServiceLocator.getLogService().info("TimeOutUtil startTimer() --- mLongTimeOut = $mLongTimeOut")
    }

    /**
     * 停止计时器
     */
    fun stopTimer() {
        mHandler.removeCallbacks(mAction)
        ApiServiceLocator.getLogService().info("TimeOutUtil stopTimer() --- ")
    }

    companion object {
        const val IS_LONG_TIME_OUT_ERROR_NO = 9000 //超时错误码

        const val DELAY_TIME = 30 * 1000L //30秒超时
    }

    /**
     * This stays true after stopTimer until the next startTimer resets it.
     */
    fun getLongTimeOut(): Boolean {
        return mLongTimeOut
    }
}
