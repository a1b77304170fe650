/*
 * Null and "" are empty; " " and other blank text are not.
 */
package com.didi.sdk.tools.utils

object StringUtil {
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
