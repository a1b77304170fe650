/*
 * Handles the home-page index response: a successful non-null payload is applied only when it
 * differs from the stored index, and anything else takes the error path.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetConstants
import com.didi.sdk.foundation.net.NetRequestCallback
import com.google.gson.Gson

/**
 * 首页信息回调，数据有变化时才更新
 */
class SfcIndexCallback(private val viewModel: SFCHomeViewModel) : NetRequestCallback<SFCIndexResponse> {

    override fun onReceiveResponse(id: String?, response: SFCIndexResponse?) {
        if (response?.errno == NetConstants.ErrorNo.noError && response.data != null) {
            val source = viewModel.dataSource
            // Both sides are serialized with Gson and compared as strings, so an unchanged payload
            // skips applyIndex entirely.
            val oldIndexInfoStr = Gson().toJson(source.index)
            val currentIndexInfoStr = Gson().toJson(response.data)
            if (oldIndexInfoStr != currentIndexInfoStr) {
                viewModel.applyIndex(response)
            }
        } else {
            // A failing errno or null data is routed here, so errorLiveData is set and the stored
            // index is cleared.
            onReceiveError(id, response)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.errorLiveData.postValue(true)
        viewModel.dataSource.index = null
        viewModel.indexLiveData.postValue(null)
        viewModel.onDataLoaded()
    }

}
