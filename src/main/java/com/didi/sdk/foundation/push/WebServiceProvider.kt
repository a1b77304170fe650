/*
 * Returns WebService.getInstance() typed as nullable, so callers must null-check it.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.WebService

object WebServiceProvider {
    fun getWebService(): WebService? {
        return WebService.getInstance()
    }
}
