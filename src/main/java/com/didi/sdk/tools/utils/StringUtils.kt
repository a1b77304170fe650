package com.didi.sdk.tools.utils

object StringUtils {

    /** True for null and "". */
    @JvmStatic
    fun isEmpty(str: String?): Boolean = str.isNullOrEmpty()
}
