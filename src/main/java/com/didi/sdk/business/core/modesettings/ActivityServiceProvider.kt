/*
 * Exposes ActivityService as a no-argument function; each invoke calls getInstance afresh, caching
 * nothing.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.ActivityService

internal object ActivityServiceProvider:()->ActivityService{
    override fun invoke(): ActivityService {
        return ActivityService.getInstance()
    }
}
