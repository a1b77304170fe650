/*
 * Resolves a named subdirectory of the app cache and creates it on demand; `mkdirs` leaves an
 * existing directory as it is.
 */
package com.didi.casper.core.util

import com.didi.sdk.business.api.AppContextProvider
import java.io.File

/** Casper's disk caches live in named directories under the app's cache directory. */
object CacheDirUtils {

    /** The directory [dir] under the app's cache directory, made if it is missing. */
    fun getCacheDir(dir: String): File {
        return File(AppContextProvider.getInstance().appContext.cacheDir, dir).apply { mkdirs() }
    }
}
