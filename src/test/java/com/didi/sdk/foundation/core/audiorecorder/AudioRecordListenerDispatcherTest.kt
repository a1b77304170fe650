/*
 * Tests the audio-record listener dispatcher, which connects the recorder, the login, online-state
 * and order-serving managers, the TTS service and the app's own listeners. doInit registers the
 * dispatcher with each manager its supplier lambdas return, and deInit removes it again. Each
 * event the dispatcher receives first updates the registrar's shared flags and the tracking log,
 * then goes to every registered listener. The listeners here prove that order by recording the
 * flags and the latest tracked event name from inside their callbacks. Upload results are
 * converted to SimpleRecord values.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.business.api.TTService
import com.didi.sdk.business.api.TTServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener.SimpleRecord
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.msg_audio_player.SpiDepsApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AudioRecordListenerDispatcherTest {

    /**
     * These are the registrar's state flags that the dispatcher updates. The listeners read them
     * at call time to show that the update happens before dispatch.
     */
    private val flags = AudioRecordContext.recordRegistrar.flags
    private val events = mutableListOf<String>()
    /**
     * Returns the name of the latest tracked event, which is the log message up to its first
     * space, or null if nothing has been logged under that tag.
     */
    private fun lastTracked() = ShadowLog.getLogsForTag("OmegaSDK").lastOrNull()?.msg?.substringBefore(' ')

    /** The business managers' side: which of the dispatcher's listeners each holds. */
    private class Managers : BizPassportManager, BizOnlineStateManager, BizOrderServingManager {
        // Holds the kinds of listener currently registered: register adds a name and unregister
        // removes it. An empty set after deInit therefore means every registration was undone.
        val held = mutableSetOf<String>()
        override fun registerLoginStateChangedListener(listener: LoginStateChangedListener) { held += "login" }
        override fun unregisterLoginStateChangedListener(listener: LoginStateChangedListener) { held -= "login" }
        override fun registerOnlineStateChangedListener(listener: OnlineStateChangedListener) { held += "online" }
        override fun unregisterOnlineStateChangedListener(listener: OnlineStateChangedListener) { held -= "online" }
        override fun registerTravelServingStateChangedListener(listener: TravelServingStateChangedListener) { held += "travel" }
        override fun unregisterTravelServingStateChangedListener(listener: TravelServingStateChangedListener) { held -= "travel" }
        override fun registerOrderOrStateChangeListener(listener: OrderOrStateChangedListener) { held += "order" }
        override fun unregisterOrderOrStateChangeListener(listener: OrderOrStateChangedListener) { held -= "order" }
    }

    /**
     * Records TTS start with its data length, and TTS stop, so the tests can tell whether TTS
     * events reached the dispatcher's listeners.
     */
    private val tts = object : TtsListener {
        override fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int) { events += "tts start $len" }
        override fun onTtsStop(taskId: Int) { events += "tts stop" }
    }

    @Test
    fun initRegistersWithEachManagerAndDeInitLeavesThemAll() {
        val managers = Managers()
        // All four constructor arguments are suppliers. One Managers object serves as the
        // passport, online-state and order-serving manager, and the TTS supplier returns the app's
        // singleton service.
        val dispatcher = AudioRecordListenerDispatcher({ managers }, { managers }, { managers }, { TTService.getInstance() })
        dispatcher.registerTtsListener(tts)
        dispatcher.doInit()
        assertEquals(setOf("login", "online", "travel", "order"), managers.held)
        val voice = ByteArray(4)
        val listener = object : TTServiceProvider.Listener {
            override fun onStart(taskId: Int) {}
            override fun onStop(taskId: Int) {}
        }
        // the TTS service reaches the dispatcher's TTS listeners with the voice data
        SpiDepsApi.cancelTtsTask(SpiDepsApi.playTtsFromDmc(voice, 1, listener, "m1", null))
        assertEquals(listOf("tts start 4", "tts stop"), events)

        dispatcher.deInit()
        assertEquals(emptySet<String>(), managers.held)
        // After deInit, another play reaches no listener, and events still holds only its first
        // two entries.
        SpiDepsApi.playTtsFromTrip(voice, 1, listener, "m2", null)
        assertEquals(2, events.size)

        // null suppliers are skipped
        AudioRecordListenerDispatcher({ null }, { null }, { null }, { null }).run { doInit(); deInit() }
    }

    @Test
    fun eachEventReachesSnapshotOfListenersAfterRegistrarAndTracker() {
        // All suppliers return null here, so no manager is involved. Events are driven by calling
        // the dispatcher's own handlers directly.
        val d = AudioRecordListenerDispatcher({ null }, { null }, { null }, { null })
        // One object implements every listener interface, so the whole sequence of dispatched
        // events lands in one list.
        val all = object : AudioRecordStateListener, AudioRecordErrorListener, AudioRecordDurationListener,
            MicPermissionCheckCallback, LoginStateChangedListener, OnlineStateChangedListener,
            TravelServingStateChangedListener, OrderOrStateChangedListener {
            override fun onAudioRecordStart() { events += "start ${flags.isRecording}" }
            override fun onAudioRecordResume() { events += "resume ${flags.isRecording}" }
            override fun onAudioRecordPause() { events += "pause ${flags.isRecording}" }
            override fun onAudioRecordStop() { events += "stop ${flags.isRecording}" }
            override fun onError(errCode: Int) { events += "error $errCode ${flags.isRecording}" }
            override fun onDuration(duration: Int) { events += "duration $duration" }
            override fun onGranted() { events += "granted ${flags.isAvailable} ${lastTracked()}" }
            override fun onDenied() { events += "denied ${flags.isAvailable}" }
            override fun onLoginStateChanged(isLogin: Boolean) { events += "login $isLogin ${flags.isLoggedIn} ${lastTracked()}" }
            override fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) {
                events += "online $isOnline $triggeredBySetOnline ${flags.isAvailable} ${lastTracked()}"
            }
            override fun onTravelBegin() { events += "begin ${flags.isServing}" }
            override fun onTravelEnd(order: BizOrder?) { events += "end ${order?.orderId} ${flags.isServing}" }
            override fun onOrderOrStateChanged(order: BizOrder) { events += "order ${order.orderId}" }
        }
        d.registerRecordStateListener(all); d.registerRecordErrorListener(all); d.registerRecordDurationListener(all)
        d.registerMicPermissionGrantListener(all); d.registerLoginStateChangedListener(all)
        d.registerOnlineStateChangedListener(all); d.registerTravelServingStateChangedListener(all)
        d.registerOrderOrStateChangeListener(all); d.registerTtsListener(tts)

        // isRecording becomes true on start and resume, and false on pause, error and stop.
        // Duration ticks are passed through without touching the flags.
        d.onStart(); d.onPause(); d.onResume(); d.onError(7); d.onTimeTick(12); d.onStop()
        // Denied leaves isAvailable false. Granted sets it true and is tracked before the
        // listeners run, as the "granted true audio_record_mic_permission" entry shows.
        d.notifyMicPermissionDenied(); d.notifyMicPermissionGranted()
        // Login sets isLoggedIn and is tracked. Going offline clears isAvailable and is tracked,
        // and triggeredBySetOnline is passed through unchanged.
        d.onLoginStateChanged(true); d.onOnlineStateChanged(false, true)
        // Travel begin sets isServing and travel end clears it. A null order on end reaches the
        // listeners as null.
        d.onTravelBegin(); d.onOrderOrStateChanged(BizOrder("o1")); d.onTravelEnd(null)
        d.onTtsStart(3, ByteArray(2), 2); d.onTtsStop(3)
        assertEquals(listOf("start true", "pause false", "resume true", "error 7 false", "duration 12", "stop false",
            "denied false", "granted true audio_record_mic_permission", "login true true audio_record_login_state",
            "online false true false audio_record_online_state", "begin true", "order o1", "end null false",
            "tts start 2", "tts stop"), events)

        // a listener that unregisters itself and another during dispatch: both still hear this
        // event, neither hears the next
        events.clear()
        // During dispatch of start, this listener unregisters both itself and the all-in-one
        // listener.
        val leaving = object : AudioRecordStateListener {
            override fun onAudioRecordStart() {
                events += "leaving"
                d.unregisterRecordStateListener(this); d.unregisterRecordStateListener(all)
            }
            override fun onAudioRecordResume() { events += "leaving resume" }
            override fun onAudioRecordPause() {}
            override fun onAudioRecordStop() {}
        }
        d.registerRecordStateListener(leaving)
        // Sorting removes any dependence on dispatch order. The result contains "leaving" and
        // "start true" but no resume entry: start went to both listeners from a list taken before
        // dispatch, and the removals took effect by the time resume was dispatched.
        d.onStart(); d.onResume()
        assertEquals(listOf("leaving", "start true"), events.sorted())
    }

    @Test
    fun uploadResultBecomesSimpleRecordOnSuccessAndFailure() {
        val d = AudioRecordListenerDispatcher({ null }, { null }, { null }, { null })
        val got = mutableListOf<Any?>()
        d.registerAudioUploadListener(object : AudioRecordUploadListener {
            override fun onUploadSuccess(record: SimpleRecord) { got += record }
            override fun onUploadFail(record: SimpleRecord, errNo: Int, throwable: Throwable?) { got.add(listOf(record, errNo, throwable)) }
        })
        // The RecordResult is filled with distinct values so that a field copied into the wrong
        // place would fail the comparison.
        val result = RecordResult().apply {
            fileName = "a.m4a"; filePath = "/r/a.m4a"; fileSize = 2048; startTime = 10; endTime = 70; duration = 60
            orderIds = listOf("o1", "o2")
        }
        // The expected record lists the same values in constructor order: name, path, size, start,
        // end, duration and order ids.
        val simple = SimpleRecord("a.m4a", "/r/a.m4a", 2048, 10, 70, 60, listOf("o1", "o2"))
        d.onSuccess(result)
        assertEquals(listOf<Any?>(simple), got)
        // A successful upload is tracked as well as dispatched.
        assertEquals("audio_record_upload_success", lastTracked())
        val error = RuntimeException("net")
        // On failure the error code and throwable are passed through. assertSame below shows the
        // throwable is the same instance, not a copy.
        d.onFail(result, 5, error)
        assertEquals(listOf(simple, 5, error), got[1])
        assertSame(error, (got[1] as List<*>)[2])
        assertEquals("audio_record_upload_fail", lastTracked())
    }
}
