package com.didi.sdk.business.core.sfc.selectcity.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The answer to the destination-city request.
 */
class SFCDestCityResponse : BaseNetResponse()
