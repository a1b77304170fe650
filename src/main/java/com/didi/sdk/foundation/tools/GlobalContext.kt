/*
 * Reads AppContextProvider on every access, so it returns whatever context the provider holds at
 * that moment.
 */
package com.didi.sdk.foundation.tools

import android.content.Context
import com.didi.sdk.business.api.AppContextProvider

/**
 * The app context under another name, read from [AppContextProvider].
 */
object GlobalContext {
    val context: Context
        get() = AppContextProvider.getInstance().appContext
}
