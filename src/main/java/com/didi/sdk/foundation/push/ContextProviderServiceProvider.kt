/*
 * Returns ContextProviderService.getInstance() typed as nullable, so every caller must null-check
 * the result.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ContextProviderService

object ContextProviderServiceProvider {
    fun getContextProviderService(): ContextProviderService? {
        return ContextProviderService.getInstance()
    }
}
