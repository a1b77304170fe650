/*
 * Covers the POI base layer. PoiLogger writes timestamped lines to a file, gated by a remote and a
 * local switch. MapElementStats keeps the first value of each field and reports once per reset.
 * BaseRpcModel refuses a null context and empty URLs and builds RPC services, and
 * PoiClientProvider builds a client on the application context.
 */
package com.sdk.poibase

import android.content.Context
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.foundation.rpc.RpcService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Query, Place and PlaceService give the RPC test a small JSON request, reply and service
 * interface.
 */
data class Query(val keyword: String, val limit: Int)
data class Place(val name: String)

interface PlaceService : RpcService {
    fun search(query: Query, callback: RpcService.Callback<Place>)
}

@RunWith(RobolectricTestRunner::class)
class PoiBaseTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun loggerWritesLinesByItsSwitches() {
        // The server turns the remote switch on before PoiLogger first loads.
        Apollo.setToggle("poibase_log_enable_switch", true)
        // A temp file, removed on exit, receives the log lines.
        val file = File.createTempFile("poi", ".log").apply { deleteOnExit() }
        PoiLogger.setLogFile(file)
        PoiLogger.logInfo("Poi", "hello")
        PoiLogger.logMap("Poi", "moved")
        PoiLogger.logThrowable("Poi", "boom", IllegalStateException("bad state"), true)
        val text = file.readText()
        // Each line begins with a date and a millisecond time, then the level, tag and message.
        assertTrue(text, Regex("""\d{4}-\d\d-\d\d \d\d:\d\d:\d\d\.\d{3} I/Poi: hello\n""").containsMatchIn(text))
        // logMap writes under the tag with "maplog" appended and an extra ": " before the message.
        assertTrue(text.contains("I/Poimaplog: : moved\n"))
        // logThrowable writes the message at error level, followed by the exception's trace.
        assertTrue(text.contains("E/Poi: boom\njava.lang.IllegalStateException: bad state"))
        // The local switch follows PoiSdkConfig.logEnabled (off): nothing reaches logcat.
        assertTrue(ShadowLog.getLogsForTag("Poi").isEmpty())
        // With the remote switch off nothing more is appended, so the file is unchanged.
        LogWriter.setRemoteEnabled(false)
        PoiLogger.logWarn("Poi", "dropped")
        assertEquals(text, file.readText())

        // The publish time shows milliseconds, not the seconds twice.
        val format = PoiLogger::class.java.getDeclaredField("timeFormat")
            .apply { isAccessible = true }.get(null) as SimpleDateFormat
        val time = Calendar.getInstance(format.timeZone).apply {
            set(2024, 0, 1, 10, 20, 25); set(Calendar.MILLISECOND, 123)
        }.time
        // 10:20:25 plus 123 ms formats as "#10:20:25.123 ", with a leading "#" and a trailing
        // space.
        assertEquals("#10:20:25.123 ", format.format(time))
    }

    @Test
    fun statsKeepFirstValuesAndReportOncePerReset() {
        val stats = MapElementStats.getInstance()
        // The stats object is a singleton, so reset clears whatever earlier tests left.
        stats.reset()
        stats.setLaunchType(MapElementStats.coldStart)
        // Each setter keeps its first value, so the second launch type, vendor, pin and annotation
        // calls are ignored.
        stats.setLaunchType(MapElementStats.hot)
        stats.setMapVendor(1)
        stats.setMapVendor(2)
        stats.setPinResult1(116.5, 39.9)
        stats.setPinResult1(1.0, 2.0)
        stats.setAnnotationUpdate(116.4, 39.8, 77L)
        stats.setAnnotationUpdate(1.0, 2.0, 88L)
        var events = ShadowLog.getLogsForTag("OmegaSDK").filter { it.msg.startsWith("map_element_show_time ") }
        // Only one map_element_show_time event is logged, although setAnnotationUpdate ran twice.
        assertEquals(1, events.size)
        val msg = events[0].msg
        for (part in listOf("app_launch_type=cold", "map_vendor=1", "pin_result_lng1=116.5", "pin_result_lat1=39.9",
            "annotation_update_time=77", "map_create_time=-1", "loc_first_err_time=-1", "net_type=")) {
            assertTrue("$part in $msg", msg.contains(part))
        }
        stats.reset()
        // After reset a new report goes out, carrying only what was set since.
        stats.setAnnotationUpdate(1.0, 2.0, 88L)
        events = ShadowLog.getLogsForTag("OmegaSDK").filter { it.msg.startsWith("map_element_show_time ") }
        assertEquals(2, events.size)
        assertTrue(events[1].msg.contains("annotation_update_time=88"))
        assertFalse(events[1].msg.contains("app_launch_type"))
    }

    @Test
    fun rpcModelRefusesNoContextAndNoUrl() {
        // A null context is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { BaseRpcModel(null) }
        val model = BaseRpcModel(app)
        // A null or empty URL yields no service.
        assertNull(model.getRpcService<Nothing>(null))
        assertNull(model.getRpcService<Nothing>(""))
    }

    @Test
    fun serviceCallReachesBackendAndRoutesResultToCallback() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"name":"Central Station"}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        server.start()
        try {
            val service = BaseRpcModel(app).createService(PlaceService::class.java, server.url("/poi/").toString())
            val results = mutableListOf<Any>()
            // Each call waits on its own latch, so the second starts only after the first reply
            // arrived.
            repeat(2) {
                val done = CountDownLatch(1)
                service.search(Query("station", 3), object : ResponseCallback<Place>() {
                    override fun handleSuccess(response: Place) { results += response; done.countDown() }
                    override fun handleFailure(e: IOException) { results += e; done.countDown() }
                })
                assertTrue(done.await(5, TimeUnit.SECONDS))
            }
            // The first request shows that the path is the base URL plus the method name, and that
            // the body is the Query as JSON.
            val request = server.takeRequest()
            assertEquals("/poi/search", request.path)
            assertEquals("""{"keyword":"station","limit":3}""", request.body.readUtf8())
            assertEquals(Place("Central Station"), results[0])
            // A 500 reply reaches handleFailure as an IOException whose message carries the
            // status.
            assertEquals("HTTP 500", (results[1] as IOException).message)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun providerBuildsClientOnAppContext() {
        assertThrows(RuntimeException::class.java) { PoiClientProvider.getPoiClient(null) }
        // Even when passed the application, the client holds app.applicationContext.
        assertSame(app.applicationContext, PoiClientProvider.getPoiClient(app, true).context)
    }
}
