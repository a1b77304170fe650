@file:JvmName("KtUtilsKt")

package com.sdk.address.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

// Runs the block and swallows any exception it throws.
fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (_: Exception) {

    }
}

fun <T : TextView> T.applyTextColor(color: String?) {
    val parsed = parseColorOrDefault(color)
    // Validity is checked on the string, since opaque white also parses to -1.
    if (isValidHexColor(color)) {
        this.setTextColor(parsed)
    }
}

fun <T : GradientDrawable> T.applyFillColor(color: String?) {
    val parsed = parseColorOrDefault(color)
    if (isValidHexColor(color)) {
        this.setColor(parsed)
    }
}

fun <T : GradientDrawable> T.applyStroke(width: Int, color: String?) {
    val parsed = parseColorOrDefault(color)
    if (isValidHexColor(color)) {
        this.setStroke(width, parsed)
    }
}

// Returns -1 when the string is not a valid #RRGGBB or #AARRGGBB color.
fun parseColorOrDefault(color: String?): Int {
    var parsed = -1
    runSafely {
        // Only 6- or 8-digit hex strings reach parseColor, so color names are rejected here.
        if (color != null && isValidHexColor(color)) {
            parsed = Color.parseColor(color)
        }
    }
    return parsed
}

fun isValidHexColor(color: String?): Boolean {
    if (color == null) return false
    return color.matches(Regex("^#([0-9a-fA-F]{6})$")) ||
            color.matches(Regex("^#([0-9a-fA-F]{8})$"))
}
