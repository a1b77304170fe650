/*
 * Tests how the home-screen network callbacks deliver results to the view models and the UI. The
 * first test sends real requests from the started app to a local mock server. The other tests pass
 * canned responses straight to callback objects, then read the LiveData and data source those
 * callbacks update. Every step calls idle() before its asserts, so that work posted to the main
 * looper, such as LiveData sets and toasts, has already run. toast() reads the latest toast and
 * then clears it, so each assert sees only the toast from its own step.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.pointNetAt
import com.didi.sdk.foundation.net.awaitMain
import com.google.gson.Gson
import com.peltelin.driver.app.LauncherActivity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SfcHomeCallbacksTest {
    /**
     * A single error response, errno -1 with message "offline", is passed to every onReceiveError.
     * Its message is the text the error paths are expected to toast or publish.
     */
    private val err = BaseNetResponse(-1, "offline")
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Because the toast is reset after reading, a step that shows no toast reads null instead of
     * the previous step's text.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast().also { ShadowToast.reset() }
    private inline fun <reified T> parse(json: String) = Gson().fromJson(json, T::class.java)

    @Test
    fun strivingAndTravelChecksGoThroughHomeBiz() {
        val server = MockWebServer()
        // Six replies, served in request order. The first three answer the strive-order checks:
        // success, errno 3 with a message, and HTTP 500. The last three answer the travel checks:
        // success with status 4, errno 2, and HTTP 500. A null entry becomes a 500 reply.
        listOf("""{"errno":0}""", """{"errno":3,"errmsg":"taken"}""", null, """{"errno":0,"data":{"status":4}}""",
            """{"errno":2,"errmsg":"gone"}""", null)
            .forEach { server.enqueue(if (it == null) MockResponse().setResponseCode(500) else MockResponse().setBody(it)) }
        pointNetAt(server.url("/").toString())
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val got = mutableListOf<Any>()
        val toasts = mutableListOf<String?>()
        // Both kinds of check are wrapped as suspend lambdas so one loop can run them all. A
        // strive check reports a Boolean, and a travel check reports a Triple of ok, status and
        // message.
        val checks = List(3) { i -> suspend { CheckStriveOrderCoroutine("o$i") { got += it }.execute() } } +
            List(3) { i -> suspend { SFCHomeViewModel().checkTravelStatus("t$i") { ok, status, msg -> got += Triple(ok, status, msg) } } }
        checks.forEachIndexed { i, check ->
            LoadingManager.getInstance().showLoading(activity)
            runBlocking { check() }
            // The callback can be posted to the main looper after the request returns, so the loop
            // waits until got has grown to i + 1 entries.
            awaitMain { got.size == i + 1 }
            idle()
            assertFalse(LoadingManager.getInstance().isShowing)
            toasts += toast()
        }
        // Expected results traced from the replies: errno 0 gives true, errno 3 and HTTP 500 give
        // false, status 4 gives (true, 4, null), errno 2 gives (false, null, "gone"), and 500
        // gives (false, null, "Server Error").
        assertEquals(listOf(true, false, false, Triple(true, 4, null), Triple(false, null, "gone"),
            Triple(false, null, "Server Error")), got)
        // Only the failed strive-order checks toast. Travel-check failures pass their message to
        // the callback and show no toast.
        assertEquals(listOf(null, "taken", "Server Error", null, null, null), toasts)
        // takeRequest returns requests in arrival order, so urls[0] is the first strive check and
        // urls[3] is the first travel check.
        val urls = List(6) { server.takeRequest().requestUrl }
        assertEquals(listOf("/dCheckStriveOrder", "o0", "/dCheckTravelStatus", "t0"), listOf(urls[0].encodedPath(),
            urls[0].queryParameter("oid"), urls[3].encodedPath(), urls[3].queryParameter("travel_id")))
        server.shutdown()
    }

    /**
     * Shared steps for the two area callbacks. A success fills live with the list. A later reply
     * with errno 5 toasts its errmsg, and an error toasts "offline". The final check that live
     * still holds [{"id":1}] proves that neither failure cleared it.
     */
    private fun <T> checkAreaList(callback: NetRequestCallback<T>, type: Class<T>, live: LiveData<*>) {
        callback.onReceiveResponse(null, Gson().fromJson("""{"errno":0,"data":{"list":[{"id":1}]}}""", type))
        callback.onReceiveResponse(null, Gson().fromJson("""{"errno":5,"errmsg":"no area"}""", type))
        idle()
        assertEquals("no area", toast())
        callback.onReceiveError(null, err)
        idle()
        assertEquals(listOf("offline", """[{"id":1}]"""), listOf(toast(), live.value.toString()))
    }

    @Test
    fun matchOrderListCallbacks() {
        val model = SFCMatchOrderListViewModel()
        checkAreaList(BusinessAreaCallback(model), SFCBusinessAreaResponse::class.java, model.businessAreaLiveData)
        checkAreaList(DestCountyInfoCallback(model), SFCDestCountyResponse::class.java, model.destCountyInfoLiveData)
        val ok = parse<SFCOrderResponse>("""{"errno":0}""")
        // Each order-list callback tags its results with the type it was built with, 1 or 2, so
        // one pair of LiveData serves both lists.
        for ((type, callback) in listOf(1 to SfcOrderListCallback(model, 1), 2 to BusinessOrderListCallback(model, 2))) {
            callback.onReceiveResponse(null, ok)
            idle()
            assertEquals(type to ok, model.orderListLiveData.value)
            // parse takes its target type from the callback's parameter type.
            callback.onReceiveResponse(null, parse("""{"errno":4,"errmsg":"busy"}"""))
            idle()
            assertEquals(type to "busy", model.orderListErrorLiveData.value)
            callback.onReceiveError(null, err)
            idle()
            assertEquals(type to "offline", model.orderListErrorLiveData.value)
        }
    }

    @Test
    fun homeCallbacks() {
        val model = SFCHomeViewModel()
        val index = parse<SFCIndexResponse>("""{"errno":0,"data":{"city":"x"}}""")
        SfcIndexCallback(model).onReceiveResponse(null, index)
        idle()
        // A reply with errno 0 clears the error flag and stores the same data object in both
        // indexLiveData and the data source.
        assertEquals(listOf(false, index.data, index.data), listOf(model.errorLiveData.value, model.indexLiveData.value, model.dataSource.index))
        // dataLiveData is cleared first to show that an index reply does not publish it: it is
        // still null after a second successful reply.
        model.dataLiveData.value = null
        SfcIndexCallback(model).onReceiveResponse(null, parse("""{"errno":0,"data":{"city":"x"}}"""))
        idle()
        assertNull(model.dataLiveData.value)
        SfcIndexCallback(model).onReceiveResponse(null, parse("""{"errno":1}"""))
        idle()
        // A non-zero errno sets the error flag and clears the index in both places.
        assertEquals(listOf(true, null, null), listOf(model.errorLiveData.value, model.indexLiveData.value, model.dataSource.index))
        // The acts reply carries errno 1 and the travel reply has no errno at all, yet the next
        // assert shows both of their data lists are stored.
        SfcIndexActsCallback(model).onReceiveResponse(null, parse<SFCActResponse>("""{"errno":1,"data":[1]}"""))
        TravelListCallback(model).onReceiveResponse(null, parse<SFCTravelResponse>("""{"data":[2]}"""))
        idle()
        assertEquals(listOf("[1]", "[2]"), listOf(model.dataSource.acts.toString(), model.dataSource.travels.toString()))
        // dataLiveData is cleared again so the last assert can show that errors on acts and
        // travels empty both lists and publish the data source itself.
        model.dataLiveData.value = null
        SfcIndexActsCallback(model).onReceiveError(null, err)
        TravelListCallback(model).onReceiveError(null, err)
        idle()
        assertEquals(listOf(null, null, model.dataSource), listOf(model.dataSource.acts, model.dataSource.travels, model.dataLiveData.value))
    }
}
