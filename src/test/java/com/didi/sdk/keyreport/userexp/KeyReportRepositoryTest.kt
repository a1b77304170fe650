/*
 * Checks that the event-vote, comment and car-circle repositories send each call to the matching
 * endpoint of their RPC service. It also checks that the parsed result or the failure reaches the
 * callback. A MockWebServer answers with queued responses in order. Callbacks push their outcome
 * onto a blocking queue that the test reads with a timeout, so each call is awaited before the
 * next is made and responses stay aligned with requests.
 */
package com.didi.sdk.keyreport.userexp

import com.didi.sdk.keyreport.RpcServiceFactory
import com.didi.sdk.keyreport.tools.RpcServiceCarCircle
import com.didi.sdk.keyreport.tools.RpcServiceComment
import com.didi.sdk.keyreport.tools.RpcServiceEventVote
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didi.sdk.keyreport.userexp.repository.CarCircleRepository
import com.didi.sdk.keyreport.userexp.repository.CommentRepository
import com.didi.sdk.keyreport.userexp.repository.EventVoteRepository
import com.didichuxing.foundation.rpc.RpcService
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KeyReportRepositoryTest {

    /**
     * The server is started at construction so that its URL can serve as the RPC base address, and
     * it is shut down after each test.
     */
    private val server = MockWebServer().apply { start() }
    private val context get() = RuntimeEnvironment.getApplication()
    private val results = LinkedBlockingQueue<Any>()

    /**
     * Success and failure both go to the same queue, so a test tells them apart by the type of the
     * item.
     */
    private fun <T> callback() = object : RpcService.Callback<T> {
        override fun onSuccess(response: T) { results.put(response as Any) }
        override fun onFailure(e: IOException) { results.put(e) }
    }

    /**
     * Waits up to five seconds, and a timeout's null fails at the non-null assertion.
     */
    private fun answer(): Any = results.poll(5, TimeUnit.SECONDS)!!

    /**
     * Takes recorded requests in the order the server received them.
     */
    private fun request() = server.takeRequest(5, TimeUnit.SECONDS)!!

    @After
    fun stop() = server.shutdown()

    @Test
    fun repositoriesForwardToTheirServices() {
        val url = server.url("/").toString()
        // Seven calls are made below: the first six get an empty JSON object and the seventh gets
        // the 500.
        repeat(6) { server.enqueue(MockResponse().setBody("{}")) }
        server.enqueue(MockResponse().setResponseCode(500))

        EventVoteRepository(RpcServiceFactory.getRpcService(context, RpcServiceEventVote::class.java, url))
            .fetchEventVoteDetail(hashMapOf("eventId" to "e1"), callback<EventVoteDetail>())
        assertTrue(answer() is EventVoteDetail)
        val vote = request()
        // The parameter map is sent as a JSON body in a POST to a path named after the method.
        assertEquals("POST /fetchEventVoteDetail {\"eventId\":\"e1\"}", "${vote.method} ${vote.path} ${vote.body.readUtf8()}")

        val comments = CommentRepository(RpcServiceFactory.getCommentRpcService(context, RpcServiceComment::class.java, url))
        comments.fetchCommentList(hashMapOf("page" to 2), callback<ExpCommentResult>())
        assertTrue(answer() is ExpCommentResult)
        comments.fetchCommentConfig(hashMapOf(), callback<ExpCommentConfig>())
        assertTrue(answer() is ExpCommentConfig)

        val carCircle = CarCircleRepository(RpcServiceFactory.getRpcService(context, RpcServiceCarCircle::class.java, url))
        carCircle.postExpComment(ExpPostCommentRequest(), callback<ExpPostCommentEntry>())
        assertTrue(answer() is ExpPostCommentEntry)
        carCircle.addExpGreat(ExpGreatRequest(), callback<ExpPostCommentEntry>())
        assertTrue(answer() is ExpPostCommentEntry)
        carCircle.delExpGreat(ExpGreatRequest(), callback<ExpPostCommentEntry>())
        assertTrue(answer() is ExpPostCommentEntry)
        carCircle.delExpGreat(ExpGreatRequest(), callback<ExpPostCommentEntry>())
        // The seventh call meets the 500 response and reaches onFailure as an IOException.
        assertTrue(answer() is IOException)
        // The first request was already taken above, so the range just reads the next six in
        // order.
        assertEquals(listOf("/fetchCommentList", "/fetchCommentConfig", "/postExpComment", "/addExpGreat",
            "/delExpGreat", "/delExpGreat"), (2..7).map { request().path })
    }
}
