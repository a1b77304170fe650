/*
 * Exposes LocationService through invoke, which calls getInstance each time rather than holding a
 * field.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.LocationService

internal object LocServiceProvider : ()->LocationService{

    override fun invoke(): LocationService {
        return LocationService.getInstance()
    }
}
