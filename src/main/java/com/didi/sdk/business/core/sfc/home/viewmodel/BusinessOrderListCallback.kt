/*
 * Passes an order-list reply to SFCMatchOrderListViewModel along with the type given at
 * construction, so the view model can tell which list it belongs to. A non-success errno and a
 * network error both go to onOrderListError.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetConstants
import com.didi.sdk.foundation.net.NetRequestCallback

class BusinessOrderListCallback(
    private val model: SFCMatchOrderListViewModel,
    private val type: Int
) : NetRequestCallback<SFCOrderResponse> {
    override fun onReceiveResponse(id: String?, response: SFCOrderResponse?) {
        if (response?.errno == NetConstants.ErrorNo.noError) {
            model.onOrderListSuccess(type, response)
        } else {
            model.onOrderListError(type, response)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        model.onOrderListError(type, response)
    }
}
