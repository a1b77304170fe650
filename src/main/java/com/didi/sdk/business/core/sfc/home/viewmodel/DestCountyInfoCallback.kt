/*
 * Handles the reply to a destination-county request for SFCMatchOrderListViewModel. Loading is
 * hidden on every path. Then the county list goes to the view model's destCountyInfoLiveData, or
 * the server's errmsg is shown as a toast.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingHelper
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetConstants
import com.didi.sdk.foundation.net.NetRequestCallback

class DestCountyInfoCallback(
    private val model: SFCMatchOrderListViewModel
) : NetRequestCallback<SFCDestCountyResponse> {
    override fun onReceiveResponse(id: String?, response: SFCDestCountyResponse?) {
        LoadingHelper.getInstance().hideLoading()
        // A null response never matches noError and falls to the toast branch.
        if (response?.errno == NetConstants.ErrorNo.noError) {
            // A missing data or list posts null to observers.
            model.destCountyInfoLiveData.postValue(response.data?.list)
        } else {
            ToastHelper.getInstance().showToast(response?.errmsg)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingHelper.getInstance().hideLoading()
        ToastHelper.getInstance().showToast(response?.errmsg)
    }
}
