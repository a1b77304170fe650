/*
 * Exposes the broadcast-order business service as a zero-argument function, fetched anew by
 * getInstance per call.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessService

/**
 * 广播播单provider
 */
internal object BroadOrderServiceProvider : () -> BroadOrderBusinessService {

    override fun invoke() = BroadOrderBusinessService.getInstance()

}
