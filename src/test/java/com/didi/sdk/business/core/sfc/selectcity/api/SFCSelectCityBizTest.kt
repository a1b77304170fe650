/*
 * Checks that the destination-city request carries the current city id and the last known GPS
 * position. The test sets the city on the location provider singleton and plants a fix in
 * Robolectric's shadow LocationManager. It then sends the request to a local mock server and reads
 * the query back. The callback ignores the reply; only the outgoing URL is asserted.
 */
package com.didi.sdk.business.core.sfc.selectcity.api

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.didi.sdk.business.api.CityLocationProvider
import com.didi.sdk.business.core.sfc.selectcity.model.SFCDestCityResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.pointNetAt
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SFCSelectCityBizTest {
    @Test
    fun getDestCitySendsCityAndPosition() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
        pointNetAt(server.url("/").toString())
        CityLocationProvider.getInstance().cityId = "12"
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9; longitude = 116.4; time = 1 }
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        // getDestCity is a suspend function, so runBlocking drives it to completion on the test
        // thread.
        runBlocking {
            SFCSelectCityBiz.getDestCity(object : NetRequestCallback<SFCDestCityResponse> {
                override fun onReceiveResponse(id: String?, response: SFCDestCityResponse?) {}
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {}
            })
        }
        val url = server.takeRequest().requestUrl
        // Expected values: the path, city id "12" from the provider, and the latitude and
        // longitude of the planted fix.
        assertEquals(listOf("/dGetDestCity", "12", "39.9", "116.4"),
            listOf(url.encodedPath()) + listOf("city_id", "lat", "lng").map { url.queryParameter(it) })
        // The provider is a singleton, so the city id is reset to keep it from reaching other
        // tests.
        CityLocationProvider.getInstance().cityId = null
        server.shutdown()
    }
}
