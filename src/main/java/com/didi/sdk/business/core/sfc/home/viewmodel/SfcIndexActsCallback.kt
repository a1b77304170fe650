/*
 * Stores the home-page activity data in the view model's data source, then calls onDataLoaded on
 * both success and error.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 首页活动回调
 */
class SfcIndexActsCallback(private val viewModel: SFCHomeViewModel) : NetRequestCallback<SFCActResponse> {

    override fun onReceiveResponse(id: String?, response: SFCActResponse?) {
        viewModel.dataSource.acts = response?.data
        viewModel.onDataLoaded()
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        // Acts is cleared so the data source holds no earlier activities when onDataLoaded runs.
        viewModel.dataSource.acts = null
        viewModel.onDataLoaded()
    }

}
