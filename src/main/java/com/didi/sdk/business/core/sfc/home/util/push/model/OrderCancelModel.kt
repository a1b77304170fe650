package com.didi.sdk.business.core.sfc.home.util.push.model

/**
 * A passenger cancelled an order: its id, the message and the text to speak.
 */
data class OrderCancelModel(val oid: String, val text: String?, val tts: String?)
