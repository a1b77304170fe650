/*
 * Fetches preview card data for the loader. `download` switches to the IO dispatcher, asks the
 * factory for a fresh request model and posts it as JSON to `previewUrl`. On a 2xx answer it
 * overwrites the file named preview in the loader's cache directory. Network and file-write
 * failures are logged as warnings instead of reaching the caller.
 */
package com.didi.casper.core.business

import android.util.Log
import com.didi.casper.core.loader.cache.CasperLoaderCache
import com.didi.casper.core.util.CacheDirUtils
import com.didi.sdk.business.api.LogService
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File

/** Downloads the cards under preview into the loader's disk cache, where the loader finds them. */
object CasperPreviewDownloader {

    /** The preview server's address, set when a card preview is opened; without it nothing is asked. */
    @Volatile
    var previewUrl: String? = null

    private val client = OkHttpClient()

    /** Posts a new request model to the preview server and stores its answer as the preview file. */
    suspend fun download(requestFactory: () -> CACasperPreviewRequestModel) = withContext(Dispatchers.IO) {
        // The URL is read once, so a change during the call has no effect on it; when it is null
        // the factory is never called.
        val url = previewUrl ?: return@withContext
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(requestFactory()))
        runCatching {
            client.newCall(Request.Builder().url(url).post(body).build()).execute().use { response ->
                if (response.isSuccessful) {
                    File(CacheDirUtils.getCacheDir(CasperLoaderCache.diskCache.config.dir), "preview")
                        .writeText(response.body()!!.string())
                }
            }
        }.onFailure { LogService.getInstance().write(Log.WARN, "CasperPreview", "download failed", it) }
    }
}
