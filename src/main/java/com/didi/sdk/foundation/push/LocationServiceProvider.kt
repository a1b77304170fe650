/*
 * Returns LocationService.getInstance() typed as nullable, so callers must null-check it.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.LocationService

object LocationServiceProvider {
    fun getLocationService(): LocationService? {
        return LocationService.getInstance()
    }
}
