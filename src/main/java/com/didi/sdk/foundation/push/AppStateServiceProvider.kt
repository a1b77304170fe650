/*
 * Returns AppStateService.getInstance() typed as nullable, so callers must null-check it.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppStateService

object AppStateServiceProvider {
    fun getAppStateService(): AppStateService? {
        return AppStateService.getInstance()
    }
}
