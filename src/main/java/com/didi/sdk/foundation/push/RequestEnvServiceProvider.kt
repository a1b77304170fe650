/*
 * Returns RequestEnvService.getInstance() typed as nullable, so callers must null-check the
 * result.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.RequestEnvService

object RequestEnvServiceProvider {
    fun getRequestEnvService(): RequestEnvService? {
        return RequestEnvService.getInstance()
    }
}
