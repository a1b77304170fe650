/*
 * Starts a serving-time intercept from an InterceptModel by building an InterceptConfig that
 * carries a face-verification callback and passing it to CarStatusManager. The callback's result
 * decides the next step: the ServingCache refresh or closing the Activity that was passed in.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity
import com.didi.sdk.business.api.ApiServiceLocator
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback
import com.didi.sdk.business.core.carstatus.api.model.InterceptConfig
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.peltelin.driver.order_serving.serving.ordercache.ServingCache

class ServingInterceptUtil {

    companion object {
        const val TAG = "ServingInterceptUtil =>"

        fun doIntercept(context: Activity, model: InterceptModel?) {
            // A null model means no intercept runs and nothing is logged.
            model ?: return
            // Logged only for a non-null model, so each intercept attempt shows its type.
            ApiServiceLocator.getLogService().info(TAG, "enter serving intercept, type = ${model.type}")
            val builder = InterceptConfig.Builder()
            // 人脸核验结果：成功则刷新服务中订单，失败则关闭页面
            builder.setFaceVerifyCallback(object : IDiFaceVerifyResultCallback {
                // The callback captures this Activity, so a failed face check finishes the page
                // that started the intercept.
                override fun onResult(success: Boolean) {
                    ApiServiceLocator.getLogService().info(TAG, "serving intercept-face result：$success")
                    if (success) {
                        ServingCache.getInstance().updateServingForInterceptSuccess()
                    } else {
                        context.finish()
                    }
                }
            })
            // build(model) combines the model with the callback registered above, so the callback
            // has to be set before this call.
            val interceptConfig = builder.build(model)
            CarStatusManager.getInstance().intercept(interceptConfig)
        }
    }
}
