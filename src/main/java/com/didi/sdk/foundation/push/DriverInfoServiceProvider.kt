/*
 * Returns DriverInfoService.getInstance() typed as nullable, so callers must null-check the
 * result.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.DriverInfoService

object DriverInfoServiceProvider {
    fun getDriverInfoService(): DriverInfoService? {
        return DriverInfoService.getInstance()
    }
}
