/*
 * Tests TTS playback through SpiDepsApi. A play reports start to its listener at once and stop
 * only after the main looper runs. A cancelled play still ends with exactly one stop.
 */
package com.didi.sdk.foundation.msg_audio_player

import android.os.Looper
import com.didi.sdk.business.api.TTServiceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpiDepsApiTest {

    @Test
    fun ttsPlaysReportToTheListenerAndCancelStopsAPlay() {
        val heard = mutableListOf<String>()
        val listener = object : TTServiceProvider.Listener {
            override fun onStart(taskId: Int) { heard += "start $taskId" }
            override fun onStop(taskId: Int) { heard += "stop $taskId" }
        }
        val played = SpiDepsApi.playTtsFromDmc(byteArrayOf(1, 2), 1, listener, "dmc-1", "{}")
        // Start is heard synchronously, before the looper runs, and it carries the same task id
        // that the play call returned.
        assertEquals(listOf("start $played"), heard)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("start $played", "stop $played"), heard)

        heard.clear()
        val cancelled = SpiDepsApi.playTtsFromTrip(byteArrayOf(3), 2, listener, "trip-1", null)
        // Each play gets its own task id.
        assertNotEquals(played, cancelled)
        SpiDepsApi.cancelTtsTask(cancelled)
        // The second cancel adds no further event: only one stop is heard after the looper runs.
        SpiDepsApi.cancelTtsTask(cancelled)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("start $cancelled", "stop $cancelled"), heard)
    }
}
