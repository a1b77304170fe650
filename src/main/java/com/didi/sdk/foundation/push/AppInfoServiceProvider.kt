/*
 * Returns AppInfoService.getInstance() typed as nullable, so callers must null-check it.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppInfoService

object AppInfoServiceProvider {
    fun getAppInfoService(): AppInfoService? {
        return AppInfoService.getInstance()
    }
}
