/*
 * Publishes the match-order list state as LiveData; the success and error handlers pair each
 * result with its list type, so observers can tell which list it belongs to.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonObject

/**
 * The SFC match-order list: business areas, destination counties and the order lists by type.
 */
class SFCMatchOrderListViewModel : ViewModel() {

    val businessAreaLiveData = MutableLiveData<List<JsonObject>?>()

    val destCountyInfoLiveData = MutableLiveData<List<JsonObject>?>()

    /** The list type with its answer. */
    val orderListLiveData = MutableLiveData<Pair<Int, SFCOrderResponse>>()

    /** The list type with the error message of its failed request. */
    val orderListErrorLiveData = MutableLiveData<Pair<Int, String?>>()

    fun onOrderListSuccess(type: Int, response: SFCOrderResponse) {
        // postValue lets the request callback call this from any thread.
        orderListLiveData.postValue(type to response)
    }

    /**
     * A null response still posts an error, with a null message, so observers always hear of the
     * failure.
     */
    fun onOrderListError(type: Int, response: BaseNetResponse?) {
        orderListErrorLiveData.postValue(type to response?.errmsg)
    }
}
