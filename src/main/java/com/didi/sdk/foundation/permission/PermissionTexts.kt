/*
 * Each getter forwards to HHPermissionConstants on every call, and nothing is cached here.
 */
package com.didi.sdk.foundation.permission

/**
 * The texts of the camera request: the description shown while the system asks, and the
 * go-to-settings dialog after a denial.
 */
object PermissionTexts {
    fun cameraRequestTitle(): String = HHPermissionConstants.cameraWindowTitle()

    fun cameraRequestMessage(): String = HHPermissionConstants.cameraWindowContent()

    fun cameraDeniedTitle(): String = HHPermissionConstants.cameraDialogTitle()

    fun cameraDeniedMessage(): String = HHPermissionConstants.cameraDialogContent()
}
