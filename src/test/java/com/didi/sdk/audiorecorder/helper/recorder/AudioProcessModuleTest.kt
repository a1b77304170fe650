/*
 * Checks the start/stop guard of the audio module base class and the recorder factory. start runs
 * performStart only while stopped, and the module counts as started only if that call returns
 * true. stop runs performStop only while started and clears the flag first. Events the hooks
 * dispatch reach the state callback if one is set.
 */
package com.didi.sdk.audiorecorder.helper.recorder

import android.media.AudioRecord
import com.didi.sdk.audiorecorder.RecorderConfig
import com.didi.sdk.audiorecorder.helper.recorder.modules.DefaultPcmRecorder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AudioProcessModuleTest {

    private class Module(var startResult: Boolean) : AudioProcessModule() {
        val calls = mutableListOf<String>()
        override fun performStart(): Boolean { calls += "start"; dispatchEvent(1); return startResult }
        override fun performStop() { calls += "stop started=$isStarted"; dispatchEvent(2) }
    }

    @Test
    fun startAndStopRunOncePerChangeAndReportStates() {
        val states = mutableListOf<Int>()
        val module = Module(false)
        module.setStateCallback { states += it }
        module.start() // performStart fails: stays stopped, the next start tries again
        assertFalse(module.isStarted)
        module.stop()
        module.startResult = true
        module.start(); module.start()
        assertTrue(module.isStarted)
        module.stop(); module.stop()
        assertFalse(module.isStarted)
        // Trace: a failed start, a skipped stop, a successful start, a skipped second start, a
        // stop and a skipped second stop, which makes three hook calls in all.
        assertEquals(listOf("start", "start", "stop started=false"), module.calls)
        // The failed start still dispatched 1, so events do not depend on the hook's result.
        assertEquals(listOf(1, 1, 2), states)
        module.setStateCallback(null)
        module.start() // no callback: no event, no failure
        assertEquals(3, states.size)
    }

    @Test
    fun factoryMakesANewRecorderThatRecordsPcm() {
        val factory = RecorderFactory()
        val recorder = factory.createRecorder(RecorderConfig())
        assertTrue(recorder is DefaultPcmRecorder)
        // A null config is accepted, and each call builds a new recorder.
        assertNotSame(recorder, factory.createRecorder(null))

        val states = mutableListOf<Int>()
        val pcm = CountDownLatch(1)
        recorder.setStateCallback { states += it }
        recorder.setPcmConsumer { _, length -> if (length > 0) pcm.countDown() }
        recorder.start()
        // await blocks this thread, so PCM must arrive from another one; the 5-second cap keeps a
        // silent recorder from hanging the test.
        assertTrue(pcm.await(5, TimeUnit.SECONDS))
        recorder.stop()
        assertEquals(listOf(AudioRecord.RECORDSTATE_RECORDING, AudioRecord.RECORDSTATE_STOPPED), states)
    }
}
