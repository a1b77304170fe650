/*
 * Builds styled text from brace-marked server strings in one left-to-right scan.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

/**
 * Highlights the parts of a text that the server marks with braces, e.g. "get {5} points".
 */
object TextHighlighter {

    /**
     * The text without its braces, each braced part in color at size, in dp when dip is true and
     * in px otherwise (as AbsoluteSizeSpan takes them); an unclosed brace is kept as it is. Null
     * gives "".
     */
    @JvmStatic
    fun highlight(text: String?, size: Int, color: Int, dip: Boolean): CharSequence {
        if (text == null) return ""
        val result = SpannableStringBuilder()
        var from = 0
        while (true) {
            val open = text.indexOf('{', from)
            // The closing brace is searched for only after the opening one, so "}a{b}" highlights
            // only b, and a '{' with no later '}' ends the loop.
            val close = if (open < 0) -1 else text.indexOf('}', open + 1)
            if (close < 0) break
            result.append(text, from, open)
            // Spans use offsets in the output, which shrink by one for each removed brace: "get
            // {5} points" puts "5" at 4..5.
            val start = result.length
            result.append(text, open + 1, close)
            val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            result.setSpan(ForegroundColorSpan(color), start, result.length, flags)
            result.setSpan(AbsoluteSizeSpan(size, dip), start, result.length, flags)
            // Nested braces are not paired: "{a{b}c}" highlights "a{b" and keeps "c}" plain.
            from = close + 1
        }
        return result.append(text, from, text.length)
    }
}
