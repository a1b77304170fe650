/*
 * Holds one optional county choice, mapped to the JSON key "county_order_info".
 */
package com.didi.sdk.business.core.modesettings.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson leaves chooseCountyInfo null when that key is absent.
 */
class CountyH5BridgeInfo(
    @SerializedName("county_order_info")
    val chooseCountyInfo: CountyOrder.ChooseCountyInfo?
): Serializable
