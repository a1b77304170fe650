/*
 * Tests the camera and storage permission flows end to end on a started activity. A request shows
 * a description dialog and asks the system for the permission. answer() plays the user's reply
 * back into the activity, after which the flow logs a report, closes the description, and then
 * either calls back granted or shows a go-to-settings dialog. That dialog's buttons either call
 * back denied or open the app's settings page, and on return from settings the permission is
 * checked again. Descriptors pair one Android permission with a request code, a scene and two
 * flags.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.HHPermissionConstants
import com.peltelin.driver.app.LauncherActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PermissionFlowTest {

    /**
     * JUnit creates a new test instance for each method, so every test starts with a fresh
     * activity and an empty heard list.
     */
    private val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    private val shadowActivity = shadowOf(activity)
    private val shadowApp = shadowOf(RuntimeEnvironment.getApplication())
    private val heard = mutableListOf<String>()
    private val callback = object : RequestCallback {
        // The callback records each outcome together with the descriptor's scene number, for
        // example "granted 2".
        override fun onPermissionGranted(permission: Permission) { heard += "granted ${permission.getScene()}" }
        override fun onPermissionDenied(permission: Permission) { heard += "denied ${permission.getScene()}" }
    }

    /**
     * Mimics the system's reply: it sets the app-wide grant state to match the answer, then
     * delivers the result to the activity using the latest request's code and permissions.
     */
    private fun answer(granted: Boolean) {
        val request = shadowActivity.lastRequestedPermission
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        if (granted) shadowApp.grantPermissions(*request.requestedPermissions) else shadowApp.denyPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        // the system's reply path also ends the request in flight, so the next one is asked for
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(dialog: AlertDialog, which: Int) {
        dialog.getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Lists each tracked event as its name plus the first character after "type=", for example
     * "permission_granted type=1".
     */
    private fun reports() = ShadowLog.getLogsForTag("OmegaSDK").map { it.msg.substringBefore(' ') + " type=" + it.msg.substringAfter("type=").take(1) }

    /**
     * Checks every descriptor field at once; each descriptor wraps exactly one Android permission.
     */
    private fun assertDescriptor(p: Permission, android: String, code: Int, scene: Int, onStart: Boolean, compulsive: Boolean, checker: Class<*>) {
        assertArrayEquals(arrayOf(android), p.getString())
        assertEquals(listOf(code, scene), listOf(p.getRequestCode(), p.getScene()))
        assertEquals(listOf(onStart, compulsive), listOf(p.checkOnPageStarted(), p.isCompulsive()))
        assertEquals(checker, p.getCheckerClz())
    }

    @Test
    fun descriptorsOfBothCheckers() {
        val camera = CameraPermission.get()
        val cam = Manifest.permission.CAMERA
        // All camera descriptors share request code 3 and differ only by scene. Face verify alone
        // skips the check on page start, and none of them is compulsive.
        assertDescriptor(camera.getOnH5TakePic(), cam, 3, CameraPermission.SCENE_H5_TAKE_PIC, true, false, CameraPermission::class.java)
        assertDescriptor(camera.getOnScanCode(), cam, 3, CameraPermission.SCENE_SCAN_CODE, true, false, CameraPermission::class.java)
        assertDescriptor(camera.getOnFaceVerify(), cam, 3, CameraPermission.SCENE_FACE_VERITY, false, false, CameraPermission::class.java)
        val sd = SdCardPermission.get()
        val storage = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // Storage descriptors use request code 5, and only the QR-code scan is compulsive.
        assertDescriptor(sd.getOnH5TakePic(), storage, 5, SdCardPermission.SCENE_SAVE_IMAGE, false, false, SdCardPermission::class.java)
        assertDescriptor(sd.getOnScanQrCode(), storage, 5, SdCardPermission.SCENE_SCAN_QR_CODE, false, true, SdCardPermission::class.java)
        // getDesc returns each checker's short name. The storage one reappears below in the title
        // of the settings dialog.
        assertEquals(listOf("相机", "存储"), listOf(camera.getOnScanCode().getDesc(), sd.getOnH5TakePic().getDesc()))
    }

    @Test
    fun cameraShowsRequestDescThenGrantReportsAndCallsBack() {
        // The scan-code scene is number 2, which the callback below records as "granted 2".
        CameraPermission.get().request(activity, CameraPermission.get().getOnScanCode(), callback)
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowActivity.lastRequestedPermission.requestedPermissions)
        val desc = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(desc.isShowing)
        assertEquals(HHPermissionConstants.cameraWindowTitle(), shadowOf(desc).title)
        assertEquals(HHPermissionConstants.cameraWindowContent(), shadowOf(desc).message)
        answer(granted = true)
        assertFalse(desc.isShowing)
        // A camera grant is reported with type 1.
        assertEquals(listOf("permission_granted type=1"), reports())
        assertEquals(listOf("granted 2"), heard)
        // already granted: no system request, no description, straight to the callback
        val asked = shadowActivity.lastRequestedPermission
        CameraPermission.get().request(activity, CameraPermission.get().getOnFaceVerify(), callback)
        // The latest requested permission is the same object as before, so no new system request
        // was made.
        assertSame(asked, shadowActivity.lastRequestedPermission)
        assertSame(desc, ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(listOf("granted 2", "granted 1"), heard)
    }

    @Test
    fun cameraDeniedReportsAndGoSettingsDialogButtons() {
        val camera = CameraPermission.get()
        camera.request(activity, camera.getOnH5TakePic(), callback)
        answer(granted = false)
        // A camera denial is reported at once, but nothing is called back until the user picks a
        // button in the settings dialog.
        assertEquals(listOf("permission_denied type=1"), reports())
        assertTrue(heard.isEmpty())
        var dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(HHPermissionConstants.cameraDialogTitle(), shadowOf(dialog).title)
        assertEquals(HHPermissionConstants.cameraDialogContent(), shadowOf(dialog).message)
        assertEquals("Don't open", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        assertEquals("Go and open", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        // "Don't open" closes the dialog and calls back denied for the H5 photo scene, which is
        // scene 0.
        click(dialog, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf("denied 0"), heard)
        assertFalse(dialog.isShowing)
        // "go open": the app's settings page; back from there the permission is re-checked
        camera.request(activity, camera.getOnH5TakePic(), callback)
        answer(granted = false)
        dialog = ShadowAlertDialog.getLatestAlertDialog()
        click(dialog, DialogInterface.BUTTON_POSITIVE)
        // "Go and open" starts the app's settings page for a result, addressed by package.
        val settings = shadowActivity.nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        assertEquals("package:" + activity.packageName, settings.intent.dataString)
        shadowApp.grantPermissions(Manifest.permission.CAMERA)
        // The result code does not decide the outcome: RESULT_CANCELED still ends in "granted 0",
        // because the permission is checked again on return.
        shadowActivity.receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf("denied 0", "granted 0"), heard)
        assertEquals("permission_granted type=1", reports().last())
    }

    @Test
    fun sdCardShowsRequestDescThenDenialCallsBackAndOffersSettings() {
        val sd = SdCardPermission.get()
        sd.request(activity, sd.getOnScanQrCode(), callback)
        // nothing is granted before the user answers; the description shows meanwhile
        assertTrue(heard.isEmpty() && reports().isEmpty())
        val desc = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(HHPermissionConstants.sdcardWindowTitle(), shadowOf(desc).title)
        assertEquals(HHPermissionConstants.sdcardWindowContent(), shadowOf(desc).message)
        // Unlike the camera flow, a storage denial calls back denied at once, and it is reported
        // with type 4.
        answer(granted = false)
        assertFalse(desc.isShowing)
        assertEquals(listOf("denied 1"), heard)
        assertEquals(listOf("permission_denied type=4"), reports())
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The title is the storage short name followed by " permission is off".
        assertEquals("存储 permission is off", shadowOf(dialog).title)
        assertEquals("Don't open", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        click(dialog, DialogInterface.BUTTON_NEGATIVE)
        // "Don't open" after a storage denial adds no second callback, so heard still holds a
        // single entry.
        assertEquals(1, heard.size)
        sd.request(activity, sd.getOnH5TakePic(), callback)
        answer(granted = false)
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE)
        val settings = shadowActivity.nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        shadowActivity.receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        // Returning from settings without a grant calls back denied again. "denied 0" therefore
        // appears twice: once from the denial and once from the return.
        assertEquals(listOf("denied 1", "denied 0", "denied 0"), heard)
        sd.request(activity, sd.getOnH5TakePic(), callback)
        // Once granted, the storage flow calls back "granted 0" and reports type 4.
        answer(granted = true)
        assertEquals("granted 0", heard.last())
        assertEquals("permission_granted type=4", reports().last())
    }
}
