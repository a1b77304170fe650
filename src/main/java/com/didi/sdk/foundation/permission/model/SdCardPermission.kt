/*
 * Describes the external-storage write permission for two scenes, saving an image from an H5 page
 * and scanning a QR code, on top of AbsPermission. One lazily built instance is shared through
 * get(). Each getter builds a Permission for WRITE_EXTERNAL_STORAGE with its own scene and
 * compulsion flag. The overridden hooks show the request text, report grant or denial to
 * PermissionManager with code 4, and forward the result to the optional callback; a denial also
 * offers a dialog that leads to openPermission.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionManager
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.foundation.permission.HHPermissionConstants
import com.didi.sdk.foundation.permission.PermissionUtil
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getString

class SdCardPermission : AbsPermission(), PermissionServiceProvider.SdCardPermission {
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so every thread calling get() receives the
         * same instance.
         */
        private val instance: SdCardPermission by lazy { SdCardPermission() }

        /**
         * These are the getScene values of the two Permission objects: 0 for H5 image saving, 1
         * for QR scanning.
         */
        const val SCENE_SAVE_IMAGE = 0
        const val SCENE_SCAN_QR_CODE = 1

        @JvmStatic
        fun get(): SdCardPermission {
            return instance
        }
    }

    override fun performShowPermissionRequestDesc(
        activity: FragmentActivity,
        permission: Permission
    ) {
        // The permission argument is not used, so both scenes show the same sdcard title and
        // content.
        showPermissionRequestDesc(
            activity,
            HHPermissionConstants.sdcardWindowTitle(),
            HHPermissionConstants.sdcardWindowContent()
        )
    }

    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: Permission
    ) {

        // The report always happens; the callback is notified only when it is non-null.
        PermissionManager.getInstance().reportGranted(4, permission)
        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: Permission
    ) {
        PermissionManager.getInstance().reportDenied(4, permission)
        // The caller hears about the denial before the dialog appears. The dialog's positive
        // button then passes the same permission and callback to openPermission.
        callback?.onDenied(permission)

        showPermissionDialog(
            activity,
            PermissionUtil.getTitle(),
            PermissionUtil.getMessage(),
            getString(R.string.not_open),
            positiveText = getString(R.string.go_open),
            positiveListener = {
                openPermission(
                    activity, permission,
                    callback
                )
            }
        )
    }

    override fun getOnH5TakePic(): Permission {
        // A new object is built on every call.
        return object : Permission {
            override fun checkOnPageStarted(): Boolean {
                return false
            }

            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            override fun getRequestCode(): Int {
                // This shares request code 5 with the QR-scan permission, so only getScene and
                // isCompulsive tell the two apart.
                return 5
            }

            override fun getCheckerClz(): Class<SdCardPermission> {
                return SdCardPermission::class.java
            }

            override fun getScene(): Int {
                return SCENE_SAVE_IMAGE
            }

            override fun isCompulsive(): Boolean {
                return false
            }

            override fun getDesc(): String {
                return "存储"
            }
        }
    }

    override fun getOnScanQrCode(): Permission {
        return object : Permission {
            override fun checkOnPageStarted(): Boolean {
                return false
            }

            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            override fun getRequestCode(): Int {
                return 5
            }

            override fun getCheckerClz(): Class<SdCardPermission> {
                return SdCardPermission::class.java
            }

            override fun getScene(): Int {
                return SCENE_SCAN_QR_CODE
            }

            override fun isCompulsive(): Boolean {
                // The QR-scan permission is compulsive, while the image-save one is not.
                return true
            }

            override fun getDesc(): String {
                return "存储"
            }
        }
    }
}
