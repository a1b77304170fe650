/*
 * A vertical, centred option tile: an icon above a text. The view keeps the option's order,
 * question, answer state and evaluate state, so a click handler can read them back. Only the
 * setters of this class write those values; their getters are public. The icon stays hidden until
 * setStateIcon gives the option a state, and setAnswer marks the tile selected when its answer was
 * chosen.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.peltelin.driver.R

/**
 * One option of the trip-end evaluation card: a state icon over its text.
 */
class EvaluateContentView(context: Context) : LinearLayout(context) {

    private val iconView = ImageView(context)
    val contentView = TextView(context)

    var oid: String? = null
        private set
    var questionId: String? = null
        private set
    var answerState = 0
        private set
    var stateEvaluate = 0
        private set
    /** The server's icon of the state, for an image loader; the view shows a plain icon. */
    var iconUrl: String? = null
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Gone, so it takes no space until setStateIcon shows it; an option without a state shows
        // only its text.
        iconView.visibility = GONE
        addView(iconView)
        contentView.gravity = Gravity.CENTER
        addView(contentView)
    }

    fun setOid(oid: String?) {
        this.oid = oid
    }

    /**
     * The question answer this option stands for; an answered one (status 1) shows as selected.
     */
    fun setAnswer(answerStatus: Int, answerState: Int, answerText: String?, questionId: String?) {
        this.answerState = answerState
        this.questionId = questionId
        // Selected only for status 1. Any other value, 0 included, clears a selection left from an
        // earlier setAnswer.
        isSelected = answerStatus == 1
        contentDescription = answerText
    }

    fun setContentText(text: String?) {
        contentView.text = text
    }

    /**
     * Stores the state and URL for readers of the view, then shows the icon. Calling it again only
     * overwrites both values.
     */
    fun setStateIcon(stateEvaluate: Int, iconUrl: String?) {
        this.stateEvaluate = stateEvaluate
        this.iconUrl = iconUrl
        iconView.setImageResource(R.drawable.hh_evaluate_state_icon)
        iconView.visibility = VISIBLE
    }

    fun setTextColorRes(@ColorRes colorRes: Int) {
        contentView.setTextColor(ContextCompat.getColor(context, colorRes))
    }
}
