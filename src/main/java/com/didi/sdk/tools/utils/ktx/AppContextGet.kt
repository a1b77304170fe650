package com.didi.sdk.tools.utils.ktx

import android.content.Context
import com.didi.sdk.business.api.AppContextProvider

/** The app context, read from [AppContextProvider]. */
fun get(): Context = AppContextProvider.getInstance().appContext

/** The app context under the name the screens use, read from [AppContextProvider]. */
val appContext: Context
    get() = AppContextProvider.getInstance().appContext
