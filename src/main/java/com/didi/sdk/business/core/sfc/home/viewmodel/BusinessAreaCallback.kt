/*
 * Handles the reply to a business-area request for SFCMatchOrderListViewModel. Both the reply path
 * and the error path hide the loading indicator first. Then the area list goes to the view model's
 * businessAreaLiveData, or the server's errmsg is shown as a toast.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingHelper
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetConstants
import com.didi.sdk.foundation.net.NetRequestCallback

class BusinessAreaCallback(
    private val model: SFCMatchOrderListViewModel
) : NetRequestCallback<SFCBusinessAreaResponse> {
    override fun onReceiveResponse(id: String?, response: SFCBusinessAreaResponse?) {
        LoadingHelper.getInstance().hideLoading()
        // A null response can never equal noError, so it takes the toast branch.
        if (response?.errno == NetConstants.ErrorNo.noError) {
            // postValue may be called off the main thread; a missing data or list posts null.
            model.businessAreaLiveData.postValue(response.data?.list)
        } else {
            ToastHelper.getInstance().showToast(response?.errmsg)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingHelper.getInstance().hideLoading()
        ToastHelper.getInstance().showToast(response?.errmsg)
    }
}
