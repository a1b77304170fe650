/*
 * Passes straight to StringUtil, so only null and "" are empty.
 */
package com.didi.sdk.tools.utils

/** One more name for [StringUtil]. */
object StringUtils {

    @JvmStatic
    fun isEmpty(str: String?): Boolean = StringUtil.isEmpty(str)
}
