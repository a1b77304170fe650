/*
 * Tests the raw request handlers against a mock server with a plain OkHttp client. The file POST
 * handler appends every param to the query string and also sends them as a multipart body, with
 * files sent as file parts. The simple GET handler puts its params in an encoded query and sends
 * no body. Both handlers apply the given headers.
 */
package com.didi.sdk.foundation.net.core

import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

class RequestHandlersTest {
    @Test
    fun multipartPostWithQueryAndPlainGet() {
        val server = MockWebServer()
        val client = OkHttpClient()
        val file = File.createTempFile("photo", ".jpg").apply { writeText("JPEGDATA") }
        val url = server.url("/up?x=1").toString()
        server.enqueue(MockResponse().setBody("ok"))
        // A linkedMapOf is used so the params keep their order, which the expected query string
        // depends on.
        PostNewFileRequestHandler().createRequest(client, url, mapOf("h" to "v"), linkedMapOf("name" to "a", "pic" to file), null)
        val post = server.takeRequest(5, TimeUnit.SECONDS)!!
        val body = post.body.readUtf8()
        // The params are appended after the existing x=1, and the file appears in the query as its
        // path, URL-encoded.
        assertEquals(listOf("POST", "/up?x=1&name=a&pic=" + URLEncoder.encode("$file", "UTF-8"), "v"), listOf(post.method, post.path, post.getHeader("h")))
        val boundary = post.getHeader("Content-Type")!!.substringAfter("multipart/form-data; boundary=")
        // The boundary is read back from the Content-Type header, so the body must open with it
        // and close with it followed by "--".
        assertTrue(body.startsWith("--$boundary\r\n") && body.endsWith("--$boundary--\r\n"))
        assertTrue(body.contains("name=\"name\"\r\n\r\na\r\n") && body.contains("filename=\"${file.name}\""))
        assertTrue(body.contains("JPEGDATA"))
        // the reply of a request without a callback is closed, so its connection goes back to the pool
        val end = System.currentTimeMillis() + 5000
        // A connection becomes idle in the pool only once the response is closed, so this poll
        // fails after 5 s if the handler keeps holding it.
        while (client.connectionPool().idleConnectionCount() == 0) {
            assertTrue("connection still held", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
        SimpleGetRequestHandler().createRequest(client, server.url("/g").toString(), mapOf("h" to "w"), mapOf("a b" to 1), null)
        val get = server.takeRequest(5, TimeUnit.SECONDS)!!
        // The key "a b" is encoded as a%20b, and a GET carries a zero-length body.
        assertEquals(listOf("GET", "/g?a%20b=1", "w", 0L), listOf(get.method, get.path, get.getHeader("h"), get.bodySize))
        assertTrue(file.delete())
        server.shutdown()
    }
}
