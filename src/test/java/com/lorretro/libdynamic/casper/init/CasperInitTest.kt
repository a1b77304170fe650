/*
 * Checks the Casper start-up work the app launches. After waiting on app.casperStart, the loader's
 * disk cache directory exists, and initLoaderCache removes expired files.
 * casperCardsPreviewDownload posts to the preview URL and saves the answer as the "preview" file
 * in that directory. The preview URL is static state on CasperPreviewDownloader, so the download
 * test resets it when done.
 */
package com.lorretro.libdynamic.casper.init

import com.didi.casper.core.business.CasperPreviewDownloader
import com.didi.casper.core.loader.cache.CasperLoaderCache
import com.peltelin.driver.app.DriverApp
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CasperInitTest {

    private val app = RuntimeEnvironment.getApplication() as DriverApp
    /**
     * The disk cache lives under the app cache directory, at the relative path the cache config
     * names.
     */
    private val dir = File(app.cacheDir, CasperLoaderCache.diskCache.config.dir)

    @Test
    fun startRunsTheCasperTasks() = runBlocking {
        // casperStart is a job; join suspends until the start tasks have finished.
        app.casperStart.join()
        assertTrue(app.casperStart.isCompleted && !app.casperStart.isCancelled)
        // The loader cache is ready; with no preview server nothing was downloaded.
        assertTrue(dir.isDirectory)
        assertFalse(File(dir, "preview").exists())
        // Initializing the loader cache trims what has expired.
        val expired = File(dir, "old").apply { writeText("x"); setLastModified(0L) }
        initLoaderCache()
        assertFalse(expired.exists())
    }

    @Test
    fun previewDownloadPostsARequestModelAndStoresTheAnswer() = runBlocking {
        app.casperStart.join()
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"cards":["c1"]}"""))
        // The second queued reply is a 500, consumed by the second download below.
        server.enqueue(MockResponse().setResponseCode(500))
        CasperPreviewDownloader.previewUrl = server.url("/preview").toString()
        try {
            casperCardsPreviewDownload()
            val request = server.takeRequest()
            assertEquals("POST /preview", "${request.method} ${request.path}")
            // An empty JSON object is what the posted request model serializes to.
            assertEquals("{}", request.body.readUtf8())
            assertEquals("""{"cards":["c1"]}""", File(dir, "preview").readText())
            // A failed answer keeps the preview already stored.
            casperCardsPreviewDownload()
            assertEquals(2, server.requestCount)
            assertEquals("""{"cards":["c1"]}""", File(dir, "preview").readText())
        } finally {
            // Reset so that later tests do not post to a server that is being shut down.
            CasperPreviewDownloader.previewUrl = null
            server.shutdown()
        }
    }
}
