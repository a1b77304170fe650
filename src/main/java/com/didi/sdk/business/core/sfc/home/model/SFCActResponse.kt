/*
 * data stays an untyped Gson JsonElement, so readers parse the activities themselves; it is null
 * when absent.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonElement

/**
 * The home page's activities. The data is kept as the server sent it.
 */
class SFCActResponse : BaseNetResponse() {
    var data: JsonElement? = null
}
