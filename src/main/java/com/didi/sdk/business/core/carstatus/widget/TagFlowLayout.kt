/*
 * A custom ViewGroup that wraps tag labels into rows: setTags rebuilds the children, onMeasure
 * computes every child's position into positions while sizing the view, and onLayout places the
 * children at those stored positions. Layout therefore depends on the measure pass before it.
 */
package com.didi.sdk.business.core.carstatus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.didi.sdk.business.core.carstatus.R
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo
import com.didi.sdk.foundation.tools.ViewUtils

/**
 * Lays its tag labels out in rows, left to right, starting a new row when the next one does not
 * fit; each tag shows its text.
 */
class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    /**
     * Six density-independent pixels, rounded down, used both between labels in a row and between
     * rows.
     */
    private val spacing = (6 * resources.displayMetrics.density).toInt()

    /**
     * Replaces the labels with one per tag; null or empty hides the layout.
     */
    fun setTags(tags: MutableList<TagInfo>?) {
        removeAllViews()
        // Visibility is set before adding, so an empty or null list leaves no children and the
        // layout GONE.
        visibility = if (tags.isNullOrEmpty()) GONE else VISIBLE
        tags?.forEach { tag ->
            addView(TextView(context).apply {
                text = tag.text
                textSize = 12f
                setTextColor(ViewUtils.getColor(R.color.color_FA6528))
            })
        }
    }

    /** Each child's left and top, as the last measure placed them. */
    private val positions = ArrayList<IntArray>()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With an UNSPECIFIED width nothing wraps; otherwise a row may use the given width minus
        // the horizontal padding.
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        var width = 0
        positions.clear()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // A child wraps only when it is not first in its row, so an over-wide child still gets
            // a row of its own. Example: maxWidth 100, spacing 6, two labels 50 wide; after the
            // first, x is 56, and 56 + 50 > 100, so the second starts a new row at y = rowHeight +
            // 6.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            positions.add(intArrayOf(paddingLeft + x, paddingTop + y))
            x += child.measuredWidth + spacing
            // x already includes the trailing spacing, so subtracting it gives the row's true
            // right edge.
            width = maxOf(width, x - spacing)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(y + rowHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Bounded by positions.size in case the children changed since the last measure.
        for (i in 0 until minOf(childCount, positions.size)) {
            val child = getChildAt(i)
            val (left, top) = positions[i]
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }
}
