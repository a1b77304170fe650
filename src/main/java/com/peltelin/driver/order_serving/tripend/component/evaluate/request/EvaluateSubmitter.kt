/*
 * Builds one dSubmitEvaluate request, with the order id as oid and the option's state as
 * state_evaluate, and sends it through the shared NetRequestManager.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.request

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.ResponseListener
import com.didi.sdk.foundation.net.asNetRequestCallback

/**
 * Sends the driver's trip-end evaluation, the chosen satisfaction option's state, to the business
 * server.
 */
class EvaluateSubmitter {

    /**
     * EvaluateDialogFragment calls this from its OK button and passes 0 when it has no option.
     * orderId may be null, since that dialog reads it from its arguments.
     */
    fun submit(orderId: String?, stateEvaluate: Int, listener: ResponseListener<BaseNetResponse>) {
        val param = NetParam.Builder()
            .setPath("dSubmitEvaluate")
            .addParam("oid", orderId)
            .addParam("state_evaluate", stateEvaluate)
            .build()
        NetRequestManager.getInstance().request(param, listener.asNetRequestCallback())
    }
}
