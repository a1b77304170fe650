/*
 * TextView and color helpers. Colors resolve against the application context from GlobalContext,
 * not against any view's own context.
 */
package com.didi.sdk.foundation.tools

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * View helpers over the app context.
 */
object ViewUtils {

    /**
     * Shows text in textView; null shows nothing.
     */
    @JvmStatic
    fun setText(textView: TextView, text: CharSequence?) {
        // A null text clears what the view showed before.
        textView.text = text ?: ""
    }

    @JvmStatic
    fun getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(GlobalContext.context, colorRes)
}
