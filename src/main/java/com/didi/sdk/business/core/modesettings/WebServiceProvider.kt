/*
 * Exposes WebService as a function; invoke calls getInstance each time, caching nothing.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.WebService

internal object WebServiceProvider : ()->WebService{

    override fun invoke(): WebService {
        return WebService.getInstance()
    }
}
