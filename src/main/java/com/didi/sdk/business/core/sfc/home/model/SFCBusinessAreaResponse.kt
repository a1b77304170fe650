/*
 * A response whose data wraps the business areas as a list of raw JsonObjects.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The business areas of the match-order list.
 */
class SFCBusinessAreaResponse : BaseNetResponse() {
    var data: SFCListData? = null
}
