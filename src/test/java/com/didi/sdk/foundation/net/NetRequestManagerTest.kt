/*
 * Tests the network request manager singleton, and defines test helpers that other tests import.
 * pointNetAt writes the server base URL into the app's settings preferences, which are read when a
 * request is built. awaitMain pumps the main looper until a condition holds, because replies reach
 * callbacks on the main thread. The tests cover parameter building, sending and callback delivery
 * through the started app, cancellation by handle and by lifecycle, and the rules for readiness
 * and URL building.
 */
package com.didi.sdk.foundation.net

import android.content.Context
import android.os.Looper
import com.didi.sdk.foundation.net.biz.BackgroundNetInterceptor
import com.didi.sdk.foundation.net.biz.CommonRequestCallback
import com.peltelin.driver.app.DriverApp
import com.peltelin.driver.app.LauncherActivity
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Points the started app's server setting, which DriverApp reads when a request is built, at [url]. */
fun pointNetAt(url: String?) = RuntimeEnvironment.getApplication().getSharedPreferences(DriverApp.NET_SETTINGS, Context.MODE_PRIVATE)
    .edit().putString(DriverApp.KEY_BASE_URL, url).commit()

/** Runs the main looper until done() holds (at most 5 s). */
fun awaitMain(done: () -> Boolean) {
    // The loop polls with 10 ms sleeps so background threads can make progress, and the 5 s
    // deadline turns a result that never arrives into a test failure instead of a hang.
    val end = System.currentTimeMillis() + 5000
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

@RunWith(RobolectricTestRunner::class)
class NetRequestManagerTest {
    private val server = MockWebServer()
    private val manager = NetRequestManager.getInstance()
    private val got = mutableListOf<Any?>()

    /**
     * A response type with an extra data map, used to check that parsing fills a subclass field in
     * addition to errno and errmsg.
     */
    class Reply : BaseNetResponse() {
        var data: Map<String, Int>? = null
    }

    private val callback = object : NetRequestCallback<Reply> {
        override fun onReceiveResponse(id: String?, response: Reply?) {
            // Success callbacks must run on the main looper; this assert fails if one runs on
            // another thread.
            assertEquals(Looper.getMainLooper(), Looper.myLooper())
            got += response
        }

        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
            // Errors are recorded as (errno, errmsg) pairs.
            got += response?.errno to response?.errmsg
        }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun param() = NetParam.Builder().setPath("api/check").addParam("oid", "9").build()

    @Test
    fun paramBuildingRules() {
        // addParam filters by example: a blank key, a null key, an empty value, the string "null"
        // and a null value are all dropped. A later empty value for "d" also does not overwrite 1,
        // so only d=1 survives.
        val builder = NetParam.Builder().addParam(" ", 1).addParam(null, 1).addParam("a", "")
            .addParam("b", "null").addParam("c", null).addParam("d", 1).addParam("d", "")
        assertEquals(mapOf("d" to 1), builder.build().params)
        // addParams skips those filters: "d" is overwritten with an empty string, and "e" is kept
        // with a null value.
        assertEquals(mapOf("d" to "", "e" to null), builder.addParams(mapOf("d" to "", "e" to null)).build().params)
        val request = param().apply { tag = "t" }
        // clone copies the base URL, path and params but not the tag.
        val copy = request.clone()
        assertNull(copy.tag)
        assertEquals(listOf(request.baseUrl, request.path, request.params), listOf(copy.baseUrl, copy.path, copy.params))
    }

    @Test
    fun requestFromStartedAppReachesServerAndReplyReachesCallback() {
        pointNetAt(server.url("/").toString())
        server.enqueue(MockResponse().setBody("""{"errno":0,"errmsg":"ok","data":{"status":7}}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("not json"))
        // The stopped activity puts the app in the background, so the first request carries the
        // background header with value "1". After start() the header is absent.
        val screen = Robolectric.buildActivity(LauncherActivity::class.java).setup().stop()
        assertNotNull(manager.request(param(), callback))
        val sent = server.takeRequest()
        assertEquals("/api/check", sent.requestUrl.encodedPath())
        // "os=android" is added to every request alongside the caller's params.
        assertEquals(listOf("9", "android"), listOf(sent.requestUrl.queryParameter("oid"), sent.requestUrl.queryParameter("os")))
        assertEquals("1", sent.getHeader(BackgroundNetInterceptor.HEADER))
        assertNotNull(sent.getHeader(NetConstants.HeaderParams.headerRid))
        awaitMain { got.size == 1 }
        val reply = got[0] as Reply
        assertEquals(listOf(0, "ok", mapOf("status" to 7)), listOf(reply.errno, reply.errmsg, reply.data))
        screen.start()
        manager.request(param(), callback)
        assertNull(server.takeRequest().getHeader(BackgroundNetInterceptor.HEADER))
        manager.request(param(), callback)
        awaitMain { got.size == 3 }
        // HTTP 500 gives errno 500 with "Server Error". A body that is not JSON gives ERRNO_PARSE.
        assertEquals(500 to "Server Error", got[1])
        assertEquals(CommonRequestCallback.ERRNO_PARSE, (got[2] as Pair<*, *>).first)
        // refusals: empty base URL, no client, no new client without its config
        assertNull(manager.request(param().newBuilder().setBaseUrl("").build(), callback))
        assertNull(manager.requestWithNewClient(param(), callback))
        manager.client = null
        assertNull(manager.request(param(), callback))
        assertEquals(3, server.requestCount)
    }

    @Test
    fun cancelByTagAndOnLifecycleDestroy() {
        pointNetAt(server.url("/").toString())
        // NO_RESPONSE keeps each call open, so only cancellation can end it.
        repeat(2) { server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)) }
        val running = { manager.client.okHttpClient.dispatcher().runningCallsCount() }
        val handle = manager.request(param(), callback)
        // Waiting until the server has the request ensures the cancel hits a call that is already
        // running.
        server.takeRequest(5, TimeUnit.SECONDS)
        manager.cancelRequest(handle)
        awaitMain { running() == 0 }
        val screen = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val request = param()
        // The returned handle is stored as the request's tag. Destroying the activity then ends
        // the running call, as the running count falling to 0 shows.
        request.tag = manager.requestWithLifecycle(screen.get().lifecycle, request, callback)
        server.takeRequest(5, TimeUnit.SECONDS)
        assertEquals(1, running())
        screen.destroy()
        awaitMain { running() == 0 }
        // After the calls end, the sleep and idle give any late callback a chance to post. got
        // staying empty shows that a cancelled call reports neither success nor error.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(got.isEmpty())
    }

    @Test
    fun startedAppRefusesRequestsUntilServerIsSetAndBuildsUrls() {
        // The manager is not ready, and refuses requests, until settings hold a base URL. Setting
        // an empty string below is not enough.
        assertFalse(manager.isReady)
        assertNull(manager.request(param(), callback))
        pointNetAt("")
        assertFalse(manager.isReady)
        pointNetAt("https://h/")
        assertTrue(manager.isReady)
        // buildRequestUrl appends the path to the base URL; with no path it returns the base URL
        // alone.
        assertEquals("https://h/p", manager.buildRequestUrl(NetParam.Builder().setPath("p").build()))
        assertEquals("https://h/", manager.buildRequestUrl(NetParam.Builder().build()))
        // Clearing initCallBack makes the manager not ready, even with a base URL set.
        manager.initCallBack = null
        assertFalse(manager.isReady)
        assertEquals(listOf("https://a/b", "https://a/b", ""),
            listOf("http://a/b", "a/b", null).map { NetRequestManager.normalizeUrl(it) })
    }
}
