/*
 * Passes the lookup to Context.getSystemService; a null context returns null instead of throwing.
 */
package com.peltelin.driver.util

import android.content.Context

/** Looks up a system service; no context gives no service. */
object SystemServiceUtils {
    @JvmStatic
    fun getSystemService(context: Context?, name: String): Any? = context?.getSystemService(name)
}
