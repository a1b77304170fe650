/*
 * A response whose data wraps the destination counties as a list of raw JsonObjects.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The destination counties of the match-order list.
 */
class SFCDestCountyResponse : BaseNetResponse() {
    var data: SFCListData? = null
}
