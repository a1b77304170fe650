/*
 * Returns PageJumpService.getInstance() typed as nullable, so callers must null-check it.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.PageJumpService

object PageJumpServiceProvider {
    fun getPageJumpService(): PageJumpService? {
        return PageJumpService.getInstance()
    }
}
