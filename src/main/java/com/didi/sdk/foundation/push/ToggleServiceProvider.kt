/*
 * Returns ToggleService.getInstance() typed as nullable, so callers must null-check it.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ToggleService

object ToggleServiceProvider {
    fun getToggleService(): ToggleService? {
        return ToggleService.getInstance()
    }
}
