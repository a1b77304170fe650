/*
 * Exercises the resource and view helpers of ExtFunctionUtil against Robolectric resources at hdpi
 * density. Invalid resource ids such as 0 or -1 give an empty string or a transparent colour
 * instead of throwing. Colour parsing falls back to the supplied default, and inflating into a
 * parent leaves the view unattached.
 */
package com.didi.sdk.foundation.tools

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.TextView
import com.didi.sdk.foundation.map.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ExtFunctionUtilTest {

    @Test
    @Config(qualifiers = "hdpi")
    fun resourcesColoursInflateAndDp() = with(ExtFunctionUtil()) {
        assertEquals("", 0.getStringRes())
        assertEquals("%1\$d min %2\$d s", R.string.common_txt_minute_second.getStringRes())
        assertEquals("", (-1).getFormattedString(1, 2))
        assertEquals("1 min 2 s", R.string.common_txt_minute_second.getFormattedString(1, 2))
        assertEquals(Color.TRANSPARENT, 0.getColorRes())
        assertEquals(Color.BLACK, android.R.color.black.getColorRes())
        assertEquals(Color.RED, "#FF0000".parseColorOrDefault(7))
        assertEquals(7, "red-ish".parseColorOrDefault(7))
        // A null string yields 0 when no default is given.
        assertEquals(0, null.parseColorOrDefault())
        assertTrue(android.R.layout.simple_list_item_1.inflate() is TextView)
        val parent = FrameLayout(GlobalContext.context)
        parent.inflate<TextView>(android.R.layout.simple_list_item_1)
        // The inflated view is returned but not added, so the parent stays empty.
        assertEquals(0, parent.childCount)
        // At hdpi the density is 1.5, so 3 dp is 4.5 px, which comes out as 4.
        assertEquals(4, 3.toPx())
    }
}
