/*
 * Turns the server's check of a strive order into a Boolean for checkResultBlock. It is true only
 * when errno equals noError; otherwise the error message is toasted and false is passed. Each path
 * hides the loading indicator before invoking the block once.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingHelper
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetConstants
import com.didi.sdk.foundation.net.NetRequestCallback

class CheckStriveOrderCallback(
    private val checkResultBlock: ((Boolean) -> Unit)
) : NetRequestCallback<BaseNetResponse> {
    override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
        LoadingHelper.getInstance().hideLoading()
        if (response?.errno == NetConstants.ErrorNo.noError) {
            checkResultBlock.invoke(true)
        } else {
            ToastHelper.getInstance().showToast(response?.errmsg)
            checkResultBlock.invoke(false)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingHelper.getInstance().hideLoading()
        ToastHelper.getInstance().showToast(response?.errmsg)
        checkResultBlock.invoke(false)
    }
}
