/*
 * Binds one privilege item through a RecyclerView with the multi-type adapter in a launcher
 * activity, then reads the bound views. The title is set as given. In the content, a closed brace
 * pair loses its braces and its text gets a colour span and a 24 dip size span, while an unclosed
 * brace stays literal. Each tag becomes a TextView in the flow layout, in order.
 */
package com.didi.sdk.business.core.carstatus.intercept.viewholder

import android.os.Looper
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.carstatus.R
import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo
import com.didi.sdk.business.core.carstatus.widget.TagFlowLayout
import com.peltelin.driver.app.LauncherActivity
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivilegeViewHolderTest {
    @Test
    fun bindsTitleHighlightedContentAndTags() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = MultiTypeAdapter().apply {
            register(HookInfoBoom.PrivilegeInfo::class.java, PrivilegeViewHolder())
            // Only {5} is closed; {order has no closing brace.
            items = listOf(HookInfoBoom.PrivilegeInfo("Boom", "Earn {5} more per {order", arrayListOf(TagInfo("Fast"), TagInfo("Near"))))
        }
        activity.setContentView(list)
        // Idling lets the list lay out, so child 0 exists.
        shadowOf(Looper.getMainLooper()).idle()

        val item = list.getChildAt(0)
        assertEquals("Boom", item.findViewById<TextView>(R.id.tv_title).text.toString())
        val content = item.findViewById<TextView>(R.id.tv_content).text as Spanned
        assertEquals("Earn 5 more per {order", content.toString())
        val span = content.getSpans(0, content.length, ForegroundColorSpan::class.java).single()
        // "Earn " is five characters, so the 5 sits at index 5 and the span covers [5, 6), the
        // highlighted text only.
        assertEquals(listOf(0xFFFA6528.toInt(), 5, 6),
            listOf(span.foregroundColor, content.getSpanStart(span), content.getSpanEnd(span)))
        val size = content.getSpans(0, content.length, AbsoluteSizeSpan::class.java).single()
        // dip true means the 24 is in density-independent pixels.
        assertEquals(listOf(24, true), listOf(size.size, size.dip))
        val tags = item.findViewById<TagFlowLayout>(R.id.tag_flow_layout)
        assertEquals(listOf("Fast", "Near"), (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() })
    }
}
