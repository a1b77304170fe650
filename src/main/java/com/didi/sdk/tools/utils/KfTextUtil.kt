/*
 * Null or length-zero text is empty; blank text such as " " is not.
 */
package com.didi.sdk.tools.utils

/**
 * Another name for [StringUtil]'s text checks.
 */
object KfTextUtil {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = StringUtil.isEmpty(text?.toString())
}
