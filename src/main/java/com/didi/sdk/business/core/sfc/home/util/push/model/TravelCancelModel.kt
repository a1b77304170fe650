package com.didi.sdk.business.core.sfc.home.util.push.model

/**
 * A travel was cancelled, with the message to show.
 */
data class TravelCancelModel(val travelId: String, val text: String?)
