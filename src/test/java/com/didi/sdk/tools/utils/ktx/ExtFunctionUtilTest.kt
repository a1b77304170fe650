/*
 * Exercises the ktx ExtFunctionUtil helpers under Robolectric at hdpi. Invalid ids give an empty
 * string or a transparent colour. parseColor falls back to transparent, or to the supplied default
 * when given. Inflating with attach set to true adds the view to the parent and returns the
 * parent.
 */
package com.didi.sdk.tools.utils.ktx

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.TextView
import com.didi.sdk.foundation.map.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
        assertEquals("", 0.getFormattedString(1, 2))
        assertEquals("1 min 2 s", R.string.common_txt_minute_second.getFormattedString(1, 2))
        // A negative id is treated like 0 and yields transparent.
        assertEquals(Color.TRANSPARENT, (-3).getColorRes())
        assertEquals(Color.BLACK, android.R.color.black.getColorRes())
        assertEquals(Color.BLUE, "#0000FF".parseColor())
        assertEquals(Color.TRANSPARENT, "nope".parseColor())
        assertEquals(5, null.parseColor(5))
        assertTrue(android.R.layout.simple_list_item_1.inflate() is TextView)
        val parent = FrameLayout(get())
        // With attach true the returned view is the parent itself, so it is typed as FrameLayout
        // and the TextView becomes its first child.
        assertSame(parent, parent.inflate<FrameLayout>(android.R.layout.simple_list_item_1, true))
        assertTrue(parent.getChildAt(0) is TextView)
        // At a density of 1.5, 3 dp is 4.5 px, which comes out as 4.
        assertEquals(4, 3.dpToPx())
    }
}
