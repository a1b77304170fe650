package com.didi.sdk.business.core.sfc.home.util.push.model

/**
 * A passenger paid an order.
 */
data class OrderPaidModel(val oid: String)
