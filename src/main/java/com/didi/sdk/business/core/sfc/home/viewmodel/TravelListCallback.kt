/*
 * Stores the travel list from the response in the view model's data source, or null on error, then
 * calls onDataLoaded either way.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 行程列表回调
 */
class TravelListCallback(private val viewModel: SFCHomeViewModel) : NetRequestCallback<SFCTravelResponse> {

    override fun onReceiveResponse(id: String?, response: SFCTravelResponse?) {
        viewModel.dataSource.travels = response?.data
        viewModel.onDataLoaded()
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        // The list is cleared so no earlier travels remain when onDataLoaded runs.
        viewModel.dataSource.travels = null
        viewModel.onDataLoaded()
    }

}
