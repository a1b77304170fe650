/*
 * Checks that the setTextStyle extension on TextView applies a text appearance, read back through
 * the text size it sets.
 */
package com.kf.universal.pay.onecar.view.kf

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentBillAdapterTest {
    @Test
    fun setTextStyleAppliesTheAppearance() {
        val context = RuntimeEnvironment.getApplication()
        val view = TextView(context)
        val sp = context.resources.displayMetrics.scaledDensity
        view.setTextStyle(android.R.style.TextAppearance_Large)
        // The platform's Large and Small appearances are 22sp and 14sp, so each expected pixel
        // size is that value times scaledDensity.
        assertEquals(22 * sp, view.textSize, 0.01f)
        view.setTextStyle(android.R.style.TextAppearance_Small)
        assertEquals(14 * sp, view.textSize, 0.01f)
    }
}
