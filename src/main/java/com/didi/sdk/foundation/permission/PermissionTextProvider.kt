/*
 * Returns the app name reported by the shared AppInfoService instance.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.AppInfoService

object PermissionTextProvider {
    fun getAppName(): String {
        return AppInfoService.getInstance().getAppName()
    }
}
