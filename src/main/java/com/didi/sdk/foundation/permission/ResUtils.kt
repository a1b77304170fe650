/*
 * Reads strings through PermissionResourcesProvider and throws while it has no resources.
 */
package com.didi.sdk.foundation.permission

/**
 * Reads this module's strings from the host resources.
 */
object ResUtils {
    fun getString(resId: Int): String = PermissionResourcesProvider.getResources()!!.getString(resId)
}

/**
 * A top-level shortcut to ResUtils.getString.
 */
fun getString(resId: Int): String = ResUtils.getString(resId)
