package com.didi.sdk.business.core.broadorder.model

/**
 * The result of striving for a broad order; one carrying only the order id tells that the order
 * is gone (cancelled).
 */
class BroadOrderStriveResult(val orderId: String?)
