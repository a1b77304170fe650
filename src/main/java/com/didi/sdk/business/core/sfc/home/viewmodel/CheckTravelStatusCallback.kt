/*
 * Turns the network callbacks for a travel-status check into one lambda call with success flag,
 * status and message; both paths reset BusinessApi.Instance first.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetConstants
import com.didi.sdk.foundation.net.NetRequestCallback

class CheckTravelStatusCallback(private val block: (isSuccess: Boolean, status: Int?, errMsg: String?) -> Unit) : NetRequestCallback<CheckTravelStatusResponse> {

    override fun onReceiveResponse(id: String?, response: CheckTravelStatusResponse?) {
        BusinessApi.Instance.reset()
        // Success needs errno to equal noError; a null response compares null against it, giving
        // false with null status and message.
        val isSuccess = response?.errno == NetConstants.ErrorNo.noError
        val status = response?.data?.status
        val errMsg = response?.errmsg
        block.invoke(isSuccess, status, errMsg)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        BusinessApi.Instance.reset()
        block.invoke(false, null, response?.errmsg)
    }
}
