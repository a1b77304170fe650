/*
 * Returns ActivityService.getInstance() typed as nullable, so callers must null-check it.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ActivityService

object ActivityServiceProvider {
    fun getActivityService(): ActivityService? {
        return ActivityService.getInstance()
    }
}
