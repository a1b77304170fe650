/*
 * Reads the provider on every access and keeps nothing; the nullable type makes Kotlin callers
 * handle a missing context.
 */
package com.didichuxing.bigdata.dp.locsdk.common.cache

import android.content.Context
import com.didi.sdk.business.api.AppContextProvider

/** The app context under the location SDK's name; see [AppContextProvider]. */
object DAppContextCache {
    val context: Context?
        get() = AppContextProvider.getInstance().appContext
}
