/*
 * Returns MapService from getInstance on every invoke; the object keeps no state of its own.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.MapService

internal object MapServiceProvider : () -> MapService {
    override fun invoke(): MapService {
        return MapService.getInstance()
    }
}
