/*
 * Covers the record service's config model and overlay position builder.
 * AudioRecordConfig.fromJson refuses the main thread, maps snake_case keys and turns second-based
 * times into milliseconds. It leaves a missing number at 0, while defaultConfig gives a separate
 * fixed fallback. PositionParamsBuilder defaults to bottom-end gravity and mode 0, and
 * useScreenRegion swaps in one shared full-display Rect.
 */
package com.didi.sdk.business.api

import android.content.res.Resources
import android.graphics.Rect
import android.view.Gravity
import com.didi.sdk.business.api.RecordServiceProvider.ActivityOverlay.PositionParams
import com.didi.sdk.business.api.RecordServiceProvider.AudioRecordConfig
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecordServiceProviderTest {

    /** fromJson refuses the main thread, so it runs on a worker here. */
    private fun parseOffMain(json: String?): Result<AudioRecordConfig?> {
        var result: Result<AudioRecordConfig?>? = null
        // join both waits for the worker and makes its write to result visible here; runCatching
        // keeps a thrown exception as a failed Result.
        Thread { result = runCatching { AudioRecordConfig.fromJson(json) } }.apply { start(); join() }
        return result!!
    }

    @Test
    fun fromJsonParsesOffTheMainThreadOnly() {
        val config = parseOffMain("""{"upload_url":"u","max_retry":3,"microphone_no_response_time":2,
            "prolonged_duration2":4,"microphone_block":{"text":"t","time_arr":[1,2],"flag":1}}""").getOrThrow()!!
        assertEquals("u", config.uploadUrl)
        assertEquals(3, config.maxUploadRetry)
        // Seconds become milliseconds: 2 turns into 2000, and prolonged_duration2's 4 turns into
        // 4000.
        assertEquals(2000, config.grantPermisTimeoutMillis)
        assertEquals(4000, config.prolongedRecordTime2Millis)
        assertEquals(0, config.audioSegmentLen) // missing keys are not the defaults
        assertEquals("t", config.microphoneBlock.text)
        assertArrayEquals(intArrayOf(1, 2), config.microphoneBlock.timeArr)

        // Empty and null text throw NullPointerException, while malformed text gives null, so a
        // caller meets two kinds of failure.
        assertTrue(parseOffMain("").exceptionOrNull() is NullPointerException)
        assertTrue(parseOffMain(null).exceptionOrNull() is NullPointerException)
        assertNull(parseOffMain("{not json").getOrThrow())
        // On the main thread even a valid {} fails with IllegalStateException.
        assertTrue(runCatching { AudioRecordConfig.fromJson("{}") }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun defaultConfigGivesTheLocalFallback() {
        val config = AudioRecordConfig.defaultConfig()
        // Here audioSegmentLen is 5, against 0 after parsing JSON without it; 180000 ms is 3
        // minutes and 600000 ms is 10 minutes.
        assertEquals(listOf(5, 14, 30, 5, 180_000, 600_000, 0), with(config) {
            listOf(audioSegmentLen, audioExpiredDay, guardTravelTimeSplit, maxUploadRetry, grantPermisTimeoutMillis,
                prolongedRecordTimeMillis, prolongedRecordTime2Millis)
        })
        assertNull(config.uploadUrl)
        assertNull(config.microphoneBlock)
    }

    @Test
    fun positionParamsBuilderDefaultsAndScreenRegion() {
        val region = Rect(1, 2, 3, 4)
        val plain = PositionParams.PositionParamsBuilder().setActiveRegion(region).build()
        assertEquals(Gravity.BOTTOM or Gravity.END, plain.gravity)
        assertEquals(0, plain.mode)
        assertSame(region, plain.activeRegion)

        val offset = PositionParams.PositionParamsBuilder().setOffset(10, 20).useScreenRegion().build()
        assertEquals(listOf(10, 20, PositionParams.MATCH_PARENT), listOf(offset.offsetX, offset.offsetY, offset.mode))
        val metrics = Resources.getSystem().displayMetrics
        assertEquals(Rect(0, 0, metrics.widthPixels, metrics.heightPixels), offset.activeRegion)
        // Both builders got the same Rect instance, so the screen region is shared and must not be
        // modified.
        assertSame(offset.activeRegion, PositionParams.PositionParamsBuilder().useScreenRegion().build().activeRegion)
        // With setOffset and useScreenRegion the mode came out MATCH_PARENT; a mode set through
        // setOffsetAndMode survives useScreenRegion.
        assertEquals(PositionParams.WRAP_CONTENT,
            PositionParams.PositionParamsBuilder().setOffsetAndMode(0, 0, PositionParams.WRAP_CONTENT).useScreenRegion().build().mode)
    }
}
