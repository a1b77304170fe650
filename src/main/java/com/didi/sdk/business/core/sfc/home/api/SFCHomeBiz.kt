/*
 * A singleton that issues the SFC home page's server requests: each public suspend function names
 * an API path and one parameter, and request builds the NetParam and hands it, with the callback,
 * to NetRequestManager.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The SFC home page's requests to the business server; each answer goes to its callback.
 */
object SFCHomeBiz {
    suspend fun checkStriveOrder(oid: String, callback: NetRequestCallback<BaseNetResponse>) {
        request("dCheckStriveOrder", "oid", oid, callback)
    }

    suspend fun checkTravelStatus(travelId: String, callback: NetRequestCallback<CheckTravelStatusResponse>) {
        request("dCheckTravelStatus", "travel_id", travelId, callback)
    }

    private suspend fun <T> request(path: String, key: String, value: String, callback: NetRequestCallback<T>) {
        // Builds and submits the request on the IO dispatcher, so a caller on the main thread can
        // suspend safely; the answer arrives only through callback, never as a return value.
        withContext(Dispatchers.IO) {
            val param = NetParam.Builder().setPath(path).addParam(key, value).build()
            NetRequestManager.getInstance().request(param, callback)
        }
    }
}
