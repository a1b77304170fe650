/*
 * Supplies PermissionService via invoke, fetched from getInstance on each call with nothing cached
 * here.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.PermissionService

internal object PermissionProvider:()->PermissionService {
    override fun invoke(): PermissionService {
        return PermissionService.getInstance()
    }
}
