/*
 * Checks the permission texts resolved from the app's English resources. Some are plain strings,
 * and others have the app name formatted into them. The providers return the app name and a
 * resources object that resolves the same string ids.
 */
package com.didi.sdk.foundation.permission

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionTextsTest {

    @Test
    fun hhTipsPlainAndFormattedWithAppName() {
        assertEquals("Camera permission", HHPermissionConstants.cameraWindowTitle())
        assertEquals("Allow Driver to send notifications so you do not miss orders.",
            HHPermissionConstants.notificationWindowContent())
        assertEquals("Allow Driver to use your location all the time to keep receiving orders.",
            HHPermissionConstants.locBackgroundCardContent())
    }

    @Test
    fun kfTips() {
        assertEquals("Location uses GPS only", KFPermissionConstants.getLocToggleTipsDialogTitleForModeGpsOnly())
        assertEquals("Set location access for the app to \"Allow all the time\" so orders keep coming while the app is in the background.",
            KFPermissionConstants.getLocBackgroundPermissionTipsDialogContent())
    }

    @Test
    fun providersGiveAppNameAndResources() {
        assertEquals("Driver", PermissionTextProvider.getAppName())
        // The resources returned by the provider resolve the button label that the permission
        // dialogs use.
        assertEquals("Go and open", PermissionResourcesProvider.getResources()!!.getString(R.string.go_open))
    }
}
