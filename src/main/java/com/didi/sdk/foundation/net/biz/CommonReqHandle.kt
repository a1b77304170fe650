/*
 * Builds the headers and the param map for outgoing requests, reading the city and location from
 * CityLocationProvider and device facts from Build and Locale. Headers are built fresh on every
 * call, so no two requests share a request id.
 */
package com.didi.sdk.foundation.net.biz

import android.os.Build
import com.didi.sdk.business.api.CityLocationProvider
import com.didi.sdk.foundation.net.NetConstants.CommonParams
import com.didi.sdk.foundation.net.NetConstants.HeaderParams
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetSpiDepsApi
import java.util.Locale
import java.util.UUID

/**
 * The headers and params every request carries.
 */
object CommonReqHandle {

    /**
     * The city header when the city is known, and a fresh request id.
     */
    @JvmStatic
    fun buildHeaders(url: String): Map<String, String> {
        val headers = HashMap<String, String>()
        CityLocationProvider.getInstance().cityId?.let { headers[HeaderParams.headerCityId] = it }
        // A random UUID with its four dashes removed gives 32 hex characters, and it is new on
        // every call, so a resent request gets a different id.
        headers[HeaderParams.headerRid] = UUID.randomUUID().toString().replace("-", "")
        return headers
    }

    /**
     * The common params (empty ones left out) with the request's own params over them.
     */
    @JvmStatic
    fun buildParams(request: NetParam, url: String): Map<String, Any> {
        val location = CityLocationProvider.getInstance()
        // addParams runs last, so a request that brings its own cityId replaces the located one.
        // The language is a BCP 47 tag such as en-US.
        return NetParam.Builder()
            .addParam(CommonParams.os, "android")
            .addParam(CommonParams.osVersion, Build.VERSION.RELEASE)
            .addParam(CommonParams.model, Build.MODEL)
            .addParam(CommonParams.appName, NetSpiDepsApi.getAppName())
            .addParam(CommonParams.language, Locale.getDefault().toLanguageTag())
            .addParam(CommonParams.cityId, location.cityId)
            .addParam(CommonParams.lat, location.getLat())
            .addParam(CommonParams.lng, location.getLng())
            .addParams(request.params)
            .build().params
    }
}
