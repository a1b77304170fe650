/*
 * Reads Android Resources from the context that ContextProviderService's shared instance supplies.
 */
package com.didi.sdk.foundation.permission

import android.content.res.Resources
import com.didi.sdk.business.api.ContextProviderService

object PermissionResourcesProvider {
    fun getResources(): Resources? {
        return ContextProviderService.getInstance().getContext().resources
    }
}
