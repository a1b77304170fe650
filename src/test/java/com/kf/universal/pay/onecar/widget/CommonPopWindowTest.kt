/*
 * Checks CommonPopWindow through a small subclass. The content view is inflated before any window
 * exists, and setTipText passes its text through toDisplayText. showPopup builds a window once and
 * reuses it while it shows, and either dismiss path closes it, so the next showPopup builds a new
 * one.
 */
package com.kf.universal.pay.onecar.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.kf.universal.pay.onecar.R
import com.peltelin.driver.app.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Supplies the layout, the outside-touch flag, the offsets and a "Tip: " prefix that the base
 * class asks its subclasses for.
 */
class TipsPop(context: Context) : CommonPopWindow(context) {
    override fun getLayoutId() = R.layout.universal_pay_tips_pop
    override fun isOutsideTouchable() = true
    override fun getXOffset(anchor: View) = 10
    override fun getYOffset(anchor: View) = -anchor.height
    override fun toDisplayText(text: String): CharSequence = "Tip: $text"
}

@RunWith(RobolectricTestRunner::class)
class CommonPopWindowTest {
    @Test
    fun showsOnceOverAnchorSetsTipAndDismisses() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val anchor = View(activity)
        activity.setContentView(anchor)
        val pop = TipsPop(activity)
        pop.setTipText("pay before 18:00")
        // The text lands on the inflated view before showPopup has been called.
        assertEquals("Tip: pay before 18:00", pop.mView.findViewById<TextView>(R.id.pay_tips_text)!!.text.toString())

        val window = pop.showPopup(anchor)
        assertTrue(window.isShowing)
        assertSame(pop.mView, window.contentView)
        assertTrue(window.isOutsideTouchable)
        assertFalse(window.isFocusable)
        // A second call while the window shows returns the same window instead of opening another.
        assertSame(window, pop.showPopup(anchor))

        pop.dismissIfShowing()
        assertFalse(window.isShowing)
        val again = pop.showPopup(anchor)
        // After dismissIfShowing the old window is not reused; a fresh one is built.
        assertNotSame(window, again)
        pop.dismiss()
        assertFalse(again.isShowing)
    }
}
