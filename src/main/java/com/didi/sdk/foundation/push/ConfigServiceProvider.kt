/*
 * Returns ConfigService.getInstance() typed as nullable, so callers must null-check it.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ConfigService

object ConfigServiceProvider {
    fun getConfigService(): ConfigService? {
        return ConfigService.getInstance()
    }
}
