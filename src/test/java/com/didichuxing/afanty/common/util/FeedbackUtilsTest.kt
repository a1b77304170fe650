/*
 * Covers helpers used by the feedback code. It checks JSON conversion of maps and lists,
 * two-decimal and byte-size formatting, and matching URLs and WebViews against a host whitelist.
 * It also checks creating the feedback cache directory and keeping it once created.
 */
package com.didichuxing.afanty.common.util

import android.content.Context
import android.webkit.WebView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FeedbackUtilsTest {

    @Test
    fun toJsonStringNullEmptyAndNested() {
        // Null gives an empty string, not "null".
        assertEquals("", JsonUtils.toJsonString(null))
        assertEquals("{}", JsonUtils.toJsonString(HashMap()))
        val json = JSONObject(JsonUtils.toJsonString(mapOf(
            "s" to "v", "n" to 3, "l" to 4L, "d" to 1.5, "skip" to true, "none" to null,
            "m" to mapOf("k" to "x", "b" to false),
            "list" to listOf(1, "two", mapOf("z" to 2.5), listOf(7), true)
        )))
        // At the top level, the boolean "skip" and the null "none" are left out, while strings and
        // all number types are kept.
        assertEquals(setOf("s", "n", "l", "d", "m", "list"), json.keys().asSequence().toSet())
        // The nested map also drops its boolean entry.
        assertEquals("{\"k\":\"x\"}", json.getJSONObject("m").toString())
        // Lists keep numbers, strings, maps and nested lists but drop the boolean true.
        assertEquals("[1,\"two\",{\"z\":2.5},[7]]", json.getJSONArray("list").toString())
        assertEquals(1.5, json.getDouble("d"), 0.0)
    }

    @Test
    fun formatsNumbersAndSizes() {
        // 1.005 must round up to 1.01, even though the double closest to it is stored slightly
        // below 1.005.
        assertEquals("1.01", CommonUtils.formatTwoDecimals(1.005))
        assertEquals("2.00", CommonUtils.formatTwoDecimals(2.0))
        // Below 1024 the size stays in plain bytes with no decimals. 1536 / 1024 = 1.5 gives
        // "1.50KB".
        assertEquals("1023B", CommonUtils.formatSize(1023))
        assertEquals("1.50KB", CommonUtils.formatSize(1536))
        assertEquals("1.00MB", CommonUtils.formatSize(1024L * 1024))
        // 1024³ × 5 / 2 bytes is 2.5 GB, shown with two decimals.
        assertEquals("2.50GB", CommonUtils.formatSize(1024L * 1024 * 1024 * 5 / 2))
    }

    @Test
    fun whitelistMatchesHostAndSubdomainsOnly() {
        assertTrue(CommonUtils.isWhitelisted("https://graph.qq.com/x"))
        assertTrue(CommonUtils.isWhitelisted("https://M.Render.Alipay.com/page"))
        assertTrue(CommonUtils.isWhitelisted("chelun.com/path"))
        // A host that merely ends with a whitelisted name's text does not match; the match needs a
        // dot boundary or an exact host.
        assertFalse(CommonUtils.isWhitelisted("https://evilchelun.com/"))
        // The whitelisted name must be at the end of the host, not in the middle.
        assertFalse(CommonUtils.isWhitelisted("https://chelun.com.evil.org/"))
        // A file URL has no host and never matches.
        assertFalse(CommonUtils.isWhitelisted("file:///sdcard/a.html"))
        assertFalse(CommonUtils.isWhitelisted(null))
        assertFalse(CommonUtils.isTrustedWebView(null))
        // a whitelisted page that redirected to a foreign host is judged by where it is now
        val redirected = object : WebView(RuntimeEnvironment.getApplication()) {
            override fun getOriginalUrl() = "https://graph.qq.com/login"
            override fun getUrl() = "https://evil.example/login"
        }
        // The current URL is checked, so the whitelisted original URL does not count.
        assertFalse(CommonUtils.isTrustedWebView(redirected))
        // A WebView actually loaded with a whitelisted URL is trusted.
        assertTrue(CommonUtils.isTrustedWebView(WebView(RuntimeEnvironment.getApplication()).apply { loadUrl("https://graph.qq.com/x") }))
    }

    @Test
    fun cacheDirIsCreatedUnderTheAppCache() {
        val context: Context = RuntimeEnvironment.getApplication()
        FeedbackCacheDir.init(context)
        val dir = FeedbackCacheDir.getDir()
        // The directory is "feedback" under the app's cache dir and is created by init.
        assertEquals(File(context.cacheDir, "feedback"), dir)
        assertTrue(dir.isDirectory)
        FeedbackCacheDir.init(null)
        // Calling init with null keeps the directory from the earlier init.
        assertSame(dir, FeedbackCacheDir.getDir())
    }
}
