/*
 * Builds one request to the dSubmitQuestionAnswer path, carrying the order, the question and the
 * chosen answer, and hands it to the shared NetRequestManager.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.request

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.ResponseListener
import com.didi.sdk.foundation.net.asNetRequestCallback

/**
 * Sends the driver's answer to a trip-end question to the business server.
 */
class AnswerSubmitter {

    fun submit(
        orderId: String,
        questionId: String?,
        questionBody: String?,
        questionStage: Int,
        answerState: Int,
        answerText: String?,
        listener: ResponseListener<BaseNetResponse>
    ) {
        // Every value goes under a fixed parameter name. questionStage and answerState go as
        // numbers, and the nullable question and answer strings are handed to addParam even when
        // null.
        val param = NetParam.Builder()
            .setPath("dSubmitQuestionAnswer")
            .addParam("oid", orderId)
            .addParam("question_id", questionId)
            .addParam("question_body", questionBody)
            .addParam("question_stage", questionStage)
            .addParam("answer_state", answerState)
            .addParam("answer_text", answerText)
            .build()
        // The listener is adapted to the net layer's callback, so the reply or the error reaches
        // it from NetRequestManager; nothing here retries a failed request.
        NetRequestManager.getInstance().request(param, listener.asNetRequestCallback())
    }
}
