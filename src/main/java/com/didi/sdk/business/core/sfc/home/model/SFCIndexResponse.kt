/*
 * data is an untyped Gson JsonElement that SFCHomeViewModel stores and publishes unchanged.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonElement

/**
 * The home page's index information. The data is kept as the server sent it.
 */
class SFCIndexResponse : BaseNetResponse() {
    var data: JsonElement? = null
}
