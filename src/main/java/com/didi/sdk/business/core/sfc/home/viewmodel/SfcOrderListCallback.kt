/*
 * Forwards an order-list reply to SFCMatchOrderListViewModel tagged with the type given at
 * construction. Only errno equal to noError counts as success; other replies and network errors
 * both call onOrderListError. This callback hides no loading indicator and shows no toast itself.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetConstants
import com.didi.sdk.foundation.net.NetRequestCallback

class SfcOrderListCallback(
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
