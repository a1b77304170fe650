/*
 * Starts the strive-order check for oid; the outcome reaches checkResultBlock through
 * CheckStriveOrderCallback, not as a return value.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.api.SFCHomeBiz

class CheckStriveOrderCoroutine(
    private val oid: String,
    private val checkResultBlock: ((Boolean) -> Unit)
) {
    suspend fun execute() {
        SFCHomeBiz.checkStriveOrder(oid, CheckStriveOrderCallback(checkResultBlock))
    }
}
