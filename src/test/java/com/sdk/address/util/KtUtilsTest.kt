/*
 * Checks the colour helpers. parseColorOrDefault and isValidHexColor accept only "#" followed by 6
 * or 8 hex digits, and parseColorOrDefault returns -1 for anything else. The TextView and
 * GradientDrawable extensions apply a colour only when it parses and leave the old one otherwise.
 */
package com.sdk.address.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KtUtilsTest {
    @Test
    fun parsesOnlyHexColors() {
        assertEquals(Color.RED, parseColorOrDefault("#FF0000"))
        assertEquals(0x80FF0000.toInt(), parseColorOrDefault("#80ff0000"))
        // Rejected cases: null, a colour name, three and seven digits, no leading "#", and a
        // non-hex digit.
        for (bad in listOf(null, "red", "#F00", "#FF00000", "FF0000", "#GG0000")) {
            assertEquals(-1, parseColorOrDefault(bad))
            assertFalse(isValidHexColor(bad))
        }
        assertTrue(isValidHexColor("#00ff00"))
        // runSafely must not let the exception escape.
        runSafely { throw IllegalStateException("swallowed") }
    }

    @Test
    fun appliesOnlyValidColors() {
        val text = TextView(RuntimeEnvironment.getApplication()).apply { setTextColor(Color.BLACK) }
        text.applyTextColor("blue")
        assertEquals(Color.BLACK, text.currentTextColor)
        text.applyTextColor("#0000FF")
        assertEquals(Color.BLUE, text.currentTextColor)
        text.applyTextColor("#FFFFFF")
        // White is applied too, even though its parsed value equals the -1 returned for bad input.
        assertEquals(Color.WHITE, text.currentTextColor)

        val drawable = GradientDrawable()
        drawable.applyFillColor("#00FF00")
        // "#12" is rejected, so the fill stays green.
        drawable.applyFillColor("#12")
        drawable.applyStroke(3, "#FF0000")
        // A null stroke colour changes nothing, so width 3 and red remain.
        drawable.applyStroke(5, null)
        assertEquals(Color.GREEN, shadowOf(drawable).lastSetColor)
        assertEquals(3, shadowOf(drawable).strokeWidth)
        assertEquals(Color.RED, shadowOf(drawable).strokeColor)
        drawable.applyFillColor("#FFFFFFFF")
        drawable.applyStroke(4, "#FFFFFF")
        // Eight-digit and six-digit white both apply, again despite equalling -1.
        assertEquals(listOf(Color.WHITE, 4, Color.WHITE),
            listOf(shadowOf(drawable).lastSetColor, shadowOf(drawable).strokeWidth, shadowOf(drawable).strokeColor))
    }
}
