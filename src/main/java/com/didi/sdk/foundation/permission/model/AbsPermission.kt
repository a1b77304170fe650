/*
 * Runs one permission request through the Activity Result API. If every Android permission is
 * already held, the granted handler runs at once. Otherwise the subclass shows its description,
 * the system prompt runs, and the result picks the granted or denied handler.
 * goToPermissionSettings opens the settings page and checks again when the user comes back. Each
 * launch registers a one-shot launcher under a key built from the request code. The only state
 * kept per instance is the current description dialog.
 */
package com.didi.sdk.foundation.permission.model

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.PermissionUtil

/**
 * The base of the permission checkers: asks the activity for a permission's Android permissions,
 * shows the request description meanwhile, and hands the answer to [handlePermissionGranted] or
 * [handlePermissionDenied]. Holds the description and go-to-settings dialogs.
 */
abstract class AbsPermission {

    /**
     * At most one description dialog exists at a time: showPermissionRequestDesc replaces it, and
     * the prompt's result dismisses it.
     */
    private var requestDesc: Dialog? = null

    abstract fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission)

    abstract fun handlePermissionGranted(activity: FragmentActivity, callback: RequestCallback?, permission: Permission)

    abstract fun handlePermissionDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission)

    fun request(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) {
        // Held first, so PermissionUtil's dialog texts refer to this request even when it is
        // granted at once.
        PermissionUtil.hold(permission, callback)
        // When the permission is already granted, there is no dialog and no prompt, and the
        // granted handler runs synchronously.
        if (isGranted(activity, permission)) {
            handlePermissionGranted(activity, callback, permission)
            return
        }
        // If the subclass shows its description through showPermissionRequestDesc, the dialog is
        // stored in requestDesc and dismissed when the result arrives.
        performShowPermissionRequestDesc(activity, permission)
        // The key carries the request code, so code 3 gives permission_request_3.
        launch(activity, "permission_request_${permission.getRequestCode()}",
            ActivityResultContracts.RequestMultiplePermissions(), permission.getString()) { result ->
            requestDesc?.dismiss()
            requestDesc = null
            // Granted only when the map is non-empty and every entry is true. One denial out of
            // two counts as denied, and so does an empty map.
            if (result.isNotEmpty() && result.values.all { it }) {
                handlePermissionGranted(activity, callback, permission)
            } else {
                handlePermissionDenied(activity, callback, permission)
            }
        }
    }

    fun showPermissionRequestDesc(activity: FragmentActivity, title: String, message: String) {
        // Dismisses any earlier description first, so two never stack.
        requestDesc?.dismiss()
        requestDesc = AlertDialog.Builder(activity).setTitle(title).setMessage(message).show()
    }

    fun showGoSettingsDialog(
        activity: FragmentActivity, title: String, message: String,
        negativeText: String, negativeListener: () -> Unit,
        positiveText: String, positiveListener: () -> Unit
    ) {
        // Not cancelable, so Back and touches outside do not close it and the user must press one
        // of the two buttons.
        AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
            .setNegativeButton(negativeText) { _, _ -> negativeListener() }
            .setPositiveButton(positiveText) { _, _ -> positiveListener() }
            .show()
    }

    /**
     * The same dialog, except that by default the negative button does nothing.
     */
    fun showPermissionDialog(
        activity: FragmentActivity, title: String, message: String,
        negativeText: String, negativeListener: () -> Unit = {},
        positiveText: String, positiveListener: () -> Unit
    ) = showGoSettingsDialog(activity, title, message, negativeText, negativeListener, positiveText, positiveListener)

    /**
     * Opens the app's page in the system settings; back from there, a granted permission goes to
     * [handlePermissionGranted], otherwise the callback hears the denial.
     */
    fun goToPermissionSettings(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) {
        // The package:<name> URI opens this app's own details page in the system settings.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        launch(activity, "permission_settings_${permission.getRequestCode()}",
            ActivityResultContracts.StartActivityForResult(), intent) {
            // The settings page returns no answer, so the permissions are checked again on return.
            // Enabling one of two permissions still counts as denied.
            if (isGranted(activity, permission)) {
                handlePermissionGranted(activity, callback, permission)
            } else {
                // This denial reaches the callback directly and does not go through
                // handlePermissionDenied again.
                callback?.onPermissionDenied(permission)
            }
        }
    }

    fun openPermission(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) =
        goToPermissionSettings(activity, permission, callback)

    /**
     * True for an empty permission list, since all over no items is true.
     */
    private fun isGranted(activity: FragmentActivity, permission: Permission) = permission.getString().all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Registers on the activity's registry directly, which may be done at any point in the
     * lifecycle, not only before the activity starts. The launcher has to be unregistered by hand,
     * which the result callback does.
     */
    private fun <I, O> launch(
        activity: FragmentActivity, key: String,
        contract: ActivityResultContract<I, O>, input: I, onResult: (O) -> Unit
    ) {
        // Declared before registering so that the callback can reach the launcher it belongs to.
        var launcher: ActivityResultLauncher<I>? = null
        launcher = activity.activityResultRegistry.register(key, contract) {
            // Unregisters on the first result, which frees the key for the next request with the
            // same code.
            launcher?.unregister()
            onResult(it)
        }
        launcher.launch(input)
    }
}
