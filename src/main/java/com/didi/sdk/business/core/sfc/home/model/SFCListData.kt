/*
 * Shared by the business-area and destination-county responses; list may be null.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.google.gson.JsonObject

/**
 * A reply's list, each item kept as the server sent it.
 */
class SFCListData {
    var list: List<JsonObject>? = null
}
