/*
 * Requests destination cities on the IO dispatcher, sending the current city id, latitude and
 * longitude, and passes the response to the caller's callback.
 */
package com.didi.sdk.business.core.sfc.selectcity.api

import com.didi.sdk.business.api.CityLocationProvider
import com.didi.sdk.business.api.ServerConfig
import com.didi.sdk.business.core.sfc.selectcity.model.SFCDestCityResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SFCSelectCityBiz {
    suspend fun getDestCity(callback: NetRequestCallback<SFCDestCityResponse>) {
        // Building the parameters and issuing the request both run on the IO dispatcher instead of
        // the caller's coroutine context.
        withContext(Dispatchers.IO) {
            val param = NetParam.Builder()
                    .setPath("dGetDestCity")
                    .setBaseUrl(ServerConfig.getInstance().getBaseUrl())
                    .addParam("city_id", CityLocationProvider.getInstance().cityId)
                    .addParam("lat", CityLocationProvider.getInstance().getLat())
                    .addParam("lng", CityLocationProvider.getInstance().getLng())
                    .build()
            // The response reaches the caller only through the callback, because the function
            // returns Unit.
            NetRequestManager.getInstance().request(param, callback)
        }
    }
}
