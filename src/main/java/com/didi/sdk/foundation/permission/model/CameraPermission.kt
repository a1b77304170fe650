/*
 * Provides one shared camera-permission handler that describes three camera-use scenes as
 * permission descriptors and reacts to the outcome of a request. Each descriptor asks only for
 * CAMERA, is not compulsive, uses request code 3 and names this class as its checker. Before a
 * request, the handler shows a camera rationale. After it, the handler reports the result, then
 * either forwards a grant to the callback or offers a choice between giving up and opening
 * settings.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionResultReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.PermissionTexts
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.ResUtils

/**
 * 相机权限
 */
class CameraPermission : AbsPermission(),
        PermissionServiceProvider.CameraPermission {

    companion object {

        /**
         * Scene codes returned by getScene(); they are the only field that tells the three
         * descriptors apart.
         */
        const val SCENE_H5_TAKE_PIC = 0
        const val SCENE_FACE_VERITY = 1
        const val SCENE_SCAN_CODE = 2

        /**
         * Kotlin's default lazy is synchronized, so every get() call returns the same instance,
         * built on first use.
         */
        private val instance: CameraPermission by lazy {
            CameraPermission()
        }

        @JvmStatic
        fun get(): CameraPermission = instance
    }

    /**
     * A new anonymous descriptor is built on each call, so two calls never return the same object.
     */
    override fun getOnH5TakePic() = object : PermissionServiceProvider.Permission {

        override fun getString(): Array<String?>? {
            return arrayOf(
                    Manifest.permission.CAMERA
            )
        }

        override fun isCompulsive() = false

        // All three scenes share request code 3, so a result matched by code alone cannot tell
        // which scene asked.
        override fun getRequestCode() = 3

        override fun getScene() = SCENE_H5_TAKE_PIC

        override fun checkOnPageStarted() = true

        override fun getDesc() = "相机"

        override fun getCheckerClz() = CameraPermission::class.java

    }

    override fun getOnScanCode() = object : PermissionServiceProvider.Permission {

        override fun getString(): Array<String?>? {
            return arrayOf(
                    Manifest.permission.CAMERA
            )
        }

        override fun isCompulsive() = false

        override fun getRequestCode() = 3

        override fun getScene() = SCENE_SCAN_CODE

        override fun checkOnPageStarted() = true

        override fun getDesc() = "相机"

        override fun getCheckerClz() = CameraPermission::class.java
    }

    override fun getOnFaceVerify() = object : PermissionServiceProvider.Permission {

        override fun getString(): Array<String?>? {
            return arrayOf(
                    Manifest.permission.CAMERA
            )
        }

        override fun isCompulsive() = false

        override fun getRequestCode() = 3

        override fun getScene() = SCENE_FACE_VERITY

        // Unlike the H5 and scan-code scenes, face verification turns off the check when the page
        // starts.
        override fun checkOnPageStarted() = false

        override fun getDesc() = "相机"

        override fun getCheckerClz() = CameraPermission::class.java
    }

    override fun performShowPermissionRequestDesc(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission
    ) {
        showPermissionRequestDesc(
                activity,
                PermissionTexts.cameraRequestTitle(),
                PermissionTexts.cameraRequestMessage()
        )
    }

    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        PermissionResultReporter.getInstance().reportGranted(1, permission)
        // The grant is reported even when no callback is supplied.
        callback?.onPermissionGranted(permission)
    }

    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {

        PermissionResultReporter.getInstance().reportDenied(1, permission)
        // The callback hears of the denial only if the user picks the "not open" button; the "go
        // open" button hands the callback on to the settings flow instead.
        showGoSettingsDialog(
                activity,
                PermissionTexts.cameraDeniedTitle(),
                PermissionTexts.cameraDeniedMessage(),
                ResUtils.getString(R.string.not_open),
                { callback?.onPermissionDenied(permission) },
                ResUtils.getString(R.string.go_open),
                { goToPermissionSettings(activity, permission, callback) }
        )
    }
}
