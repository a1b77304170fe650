/*
 * Shows the guide dialog through its static show, which takes only a listener, then finds it as
 * the one fragment of the launcher activity. The window fills the screen, the dialog cannot be
 * cancelled, and its frame sits one status-bar height down. The I-know button calls the listener
 * while the dialog is still showing, and the fragment is then dismissed.
 */
package com.didi.sdk.business.core.home.component.widgets.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.core.home.R
import com.didi.sdk.tools.utils.ktx.statusBarHeight
import com.peltelin.driver.app.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SFCGuideDialogTest {
    @Test
    fun showsFullSizeUncancelableBelowStatusBarAndIKnownCallsThenDismisses() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val showingAtClick = mutableListOf<Boolean>()
        // lateinit because the listener exists before the fragment; dialog is read only when the
        // click happens.
        lateinit var dialog: SFCGuideDialog
        SFCGuideDialog.show(object : SFCGuideDialog.OnOperateListener {
            override fun onClickIKnown() {
                showingAtClick += dialog.dialog!!.isShowing
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        dialog = activity.supportFragmentManager.fragments.single() as SFCGuideDialog
        val window = dialog.dialog!!.window!!
        // -1 is MATCH_PARENT for both width and height.
        assertEquals(listOf(-1, -1), listOf(window.attributes.width, window.attributes.height))
        assertFalse(dialog.isCancelable)
        assertFalse(shadowOf(dialog.dialog).isCancelableOnTouchOutside)

        val frame = dialog.requireView().findViewById<View>(R.id.guide_frame)
        // A zero status bar would let the margin check pass trivially.
        assertTrue(statusBarHeight > 0)
        assertEquals(statusBarHeight, (frame.layoutParams as ViewGroup.MarginLayoutParams).topMargin)

        dialog.requireView().findViewById<View>(R.id.i_known_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), showingAtClick)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
