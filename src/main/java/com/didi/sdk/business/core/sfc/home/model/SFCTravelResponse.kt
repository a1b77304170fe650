/*
 * data is an untyped Gson JsonElement; it is null when the reply carried none.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonElement

/**
 * The driver's travels. The data is kept as the server sent it.
 */
class SFCTravelResponse : BaseNetResponse() {
    var data: JsonElement? = null
}
