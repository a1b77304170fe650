/*
 * Runs HttpCallback against a mock web server through a real RpcClient. Six queued responses are
 * taken in order by six calls, made one at a time. An errno of 0 with parseable data becomes
 * onSuccess. A nonzero errno passes its own code and message to onFail. Null data, data of the
 * wrong shape, or an HTTP failure all reach onFail with -1 and the net-failed string.
 */
package com.kf.universal.base.http.callback

import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.RpcClient
import com.kf.universal.base.http.model.BaseResponse
import com.kf.universal.base.http.model.Error
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Default values let a body with no data parse to Bill(), which equals an empty object.
 */
data class Bill(val amount: Int = 0, val currency: String? = null)

interface BillService : RpcService {
    /**
     * The request path comes from the base URL plus the method name, giving "/pay/getBill".
     */
    fun getBill(oid: String, callback: RpcService.Callback<BaseResponse>)
}

@RunWith(RobolectricTestRunner::class)
class HttpCallbackTest {
    @Test
    fun checksErrnoParsesDataAndReportsFailures() {
        val context = RuntimeEnvironment.getApplication()
        val netFailed = context.getString(com.kf.universal.pay.onecar.R.string.universal_net_failed)
        val server = MockWebServer()
        // Responses are served in the order they are queued, one per call.
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"amount":1250,"currency":"CNY"}}"""))
        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
        server.enqueue(MockResponse().setBody("""{"errno":1001,"errmsg":"order paid"}"""))
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":null}"""))
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":[1]}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        server.start()
        try {
            val service = RpcClient(context).newRpcService(BillService::class.java, server.url("/pay/").toString())
            // Each call waits for its callback before the next starts, so the i-th result matches
            // the i-th response.
            val results = (1..6).map {
                var result: Any? = null
                val done = CountDownLatch(1)
                val callback = HttpCallback(context, Bill::class.java, object : PayServiceCallback<Bill> {
                    override fun onSuccess(t: Bill) { result = t; done.countDown() }
                    // A failure is recorded as an errno and message pair, so it can be compared
                    // with a plain Pair.
                    override fun onFail(error: Error) { result = error.errno to error.errmsg; done.countDown() }
                })
                // HttpCallback is the raw RPC callback; the service declares the response type
                @Suppress("UNCHECKED_CAST")
                service.getBill("o$it", callback as RpcService.Callback<BaseResponse>)
                assertTrue(done.await(5, TimeUnit.SECONDS))
                result
            }
            assertEquals(Bill(1250, "CNY"), results[0])
            assertEquals(Bill(), results[1]) // no data parses as {}
            assertEquals(1001 to "order paid", results[2])
            assertEquals(-1 to netFailed, results[3]) // data parsing to null
            assertEquals(-1 to netFailed, results[4]) // data of another shape
            assertEquals(-1 to netFailed, results[5]) // HTTP failure reaches onFailure
            // Only the first request's path is checked.
            assertEquals("/pay/getBill", server.takeRequest().path)
        } finally {
            server.shutdown()
        }
    }
}
