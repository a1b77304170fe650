/*
 * A single process-wide slot, written by AbsPermission.request. The settings dialog reads it back
 * to fill its title and message with the permission's description.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * Holds the permission request in flight: its callback and permission, and the texts of its
 * go-to-settings dialog.
 */
object PermissionUtil {
    @Volatile
    private var callback: PermissionServiceProvider.RequestCallback? = null

    @Volatile
    private var permission: PermissionServiceProvider.Permission? = null

    /**
     * A new request replaces the held one, so only the latest request's callback and permission
     * are kept.
     */
    fun hold(permission: PermissionServiceProvider.Permission, callback: PermissionServiceProvider.RequestCallback?) {
        this.permission = permission
        this.callback = callback
    }

    fun getCallback(): PermissionServiceProvider.RequestCallback? = callback

    /**
     * Must follow hold, because before that the !! throws NullPointerException.
     */
    fun getPermission(): PermissionServiceProvider.Permission = permission!!

    /**
     * The resource string is a format pattern, and its placeholder receives the permission's
     * getDesc().
     */
    fun getTitle(): String = ResUtils.getString(R.string.permission_settings_title)
        .format(getPermission().getDesc())

    fun getMessage(): String = ResUtils.getString(R.string.permission_settings_message)
        .format(getPermission().getDesc())
}
