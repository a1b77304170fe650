/*
 * Tests GreyStyleManager, which greys white-listed activities by giving their decor view a
 * hardware layer whose paint carries a zero-saturation colour filter. init takes a network
 * request, a flag storage and the list of white-listed class names. The request's callback writes
 * the server's answer into storage. The grey is then applied on hookActivity or at launch when the
 * stored flag is on and the activity is listed. The stub Storage and Request classes let the test
 * set the flag and fire the callback by hand.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import com.peltelin.driver.app.LauncherActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GreyStyleManagerTest {

    private class Storage(override var isEnabled: Boolean) : GreyStyleFlagStorage

    private class Request : GreyStyleFlagRequest {
        var callback: GreyStyleFlagRequest.Callback? = null
        override fun request(callback: GreyStyleFlagRequest.Callback) {
            this.callback = callback
        }
    }

    private fun launch() = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()

    private fun layerOf(activity: LauncherActivity) = activity.window.decorView.layerType

    @Test
    fun initStoresNetworkAnswerAndHookGreysWhiteListedActivities() {
        val app = RuntimeEnvironment.getApplication()
        // With an empty white list, init never sends the request, so its callback stays null.
        val empty = Request()
        GreyStyleManager.init(app, empty, Storage(true), emptyList())
        assertNull(empty.callback)
        val first = launch()
        GreyStyleManager.hookActivity(first)
        // Even with the stored flag on, an activity outside the empty list is left alone.
        assertEquals(View.LAYER_TYPE_NONE, layerOf(first))

        val storage = Storage(false)
        val request = Request()
        GreyStyleManager.init(app, request, storage, listOf(LauncherActivity::class.java.name))
        GreyStyleManager.hookActivity(first)
        assertEquals(View.LAYER_TYPE_NONE, layerOf(first))
        // While the stored flag is off, neither hooking the old activity again nor launching a new
        // one greys anything.
        assertEquals(View.LAYER_TYPE_NONE, layerOf(launch()))

        request.callback!!.onNeedApplyGreyStyle()
        // The callback writes the server's answer straight into the storage given to init.
        assertTrue(storage.isEnabled)
        GreyStyleManager.hookActivity(first)
        // Hooking again after the flag turns on applies the hardware layer.
        assertEquals(View.LAYER_TYPE_HARDWARE, layerOf(first))
        request.callback!!.onNoNeedApplyGreyStyle()
        assertFalse(storage.isEnabled)
    }

    @Test
    fun storedFlagGreysWhiteListedActivitiesAtOnce() {
        // When storage already holds true, a white-listed activity is greyed during launch without
        // waiting for the callback.
        GreyStyleManager.init(RuntimeEnvironment.getApplication(), Request(), Storage(true),
            listOf(LauncherActivity::class.java.name))
        val greyed = launch()
        assertEquals(View.LAYER_TYPE_HARDWARE, layerOf(greyed))
        // The layer paint is read from a private field of View by reflection so that its colour
        // filter can be inspected.
        val paint = View::class.java.getDeclaredField("mLayerPaint").apply { isAccessible = true }
            .get(greyed.window.decorView) as Paint
        val matrix = ColorMatrix().also { (paint.colorFilter as ColorMatrixColorFilter).getColorMatrix(it) }
        // The filter must equal a colour matrix with saturation 0, that is, a greyscale
        // conversion.
        assertArrayEquals(ColorMatrix().apply { setSaturation(0f) }.array, matrix.array, 0f)
        // Re-initialising with a list that lacks the activity stops new launches from being
        // greyed.
        GreyStyleManager.init(RuntimeEnvironment.getApplication(), Request(), Storage(true), listOf("other.Page"))
        assertEquals(View.LAYER_TYPE_NONE, layerOf(launch()))
    }
}
