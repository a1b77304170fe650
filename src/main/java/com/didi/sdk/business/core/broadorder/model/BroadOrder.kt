/*
 * isExpired compares the wall clock with expireAt, so at exactly expireAt the order already counts
 * as expired.
 */
package com.didi.sdk.business.core.broadorder.model

/**
 * A broadcast order: its id and the time (ms) from which it can no longer be striven for.
 */
class BroadOrder(val orderId: String, private val expireAt: Long) {

    fun isExpired(): Boolean = System.currentTimeMillis() >= expireAt
}
