/*
 * Covers two helpers of the assistant. Tracker collects params, where a repeated key keeps its
 * last value, and logs one event only on track. WakeScenePresenter takes a scene and view in
 * enterScene and binds a listener on the view. It forwards view events but not clicks to
 * onViewEvent and reports its host's retain time, or -1 without a host. After finish it drops the
 * scene and host and ignores further enterScene calls.
 */
package com.didi.map.sdk.assistant.business

import android.content.Context
import com.didi.map.sdk.assistant.net.action.ActionResult
import com.didi.map.sdk.assistant.ui.DidiVoiceView
import com.didi.map.sdk.assistant.ui.ViewEvent
import com.didi.map.sdk.assistant.ui.WakeScene
import com.didi.map.sdk.assistant.ui.WakeSceneHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AssistantBusinessTest {

    /**
     * Records each forwarded view event with its action, and opens getView and getRetainTime to
     * the test.
     */
    class Presenter : WakeScenePresenter() {
        val events = mutableListOf<Pair<ViewEvent, Int>>()
        override fun onActionResult(result: ActionResult) {}
        override fun onViewEvent(event: ViewEvent, action: Int) {
            events.add(event to action)
        }
        fun view() = getView()
        fun retainTime() = getRetainTime()
    }

    /**
     * Keeps whatever listener the presenter binds, so the test can fire events through it.
     */
    class VoiceView : DidiVoiceView {
        var finished = false
        var bound: DidiVoiceView.Listener? = null
        override fun isFinished() = finished
        override fun setListener(listener: DidiVoiceView.Listener) {
            bound = listener
        }
    }

    @Test
    fun trackerSendsOneEventWithItsParamsOnTrack() {
        val builder = Tracker.create("voice_wake").put("scene", "jam").put("n", 1).put("n", 2)
        assertTrue(ShadowLog.getLogsForTag("OmegaSDK").isEmpty())
        builder.track()
        // n was put twice, and only the 2 survives.
        assertEquals(listOf("voice_wake ${hashMapOf("scene" to "jam", "n" to 2)}"), ShadowLog.getLogsForTag("OmegaSDK").map { it.msg })
    }

    @Test
    fun wakeScenePresenterEntersBindsForwardsTimesAndFinishes() {
        val p = Presenter()
        val scene = WakeScene()
        val view = VoiceView()
        val context: Context = RuntimeEnvironment.getApplication()
        p.enterScene(context, "jam-1", scene, null, view)
        assertSame(scene, p.activeScene)
        assertSame(view, p.view())
        assertTrue(ShadowLog.getLogsForTag("WakeScenePresenter").any { it.msg.startsWith("enterScene ") })

        val event = ViewEvent()
        // The click adds nothing; only onViewEvent reaches the presenter.
        view.bound!!.onViewClick(event)
        view.bound!!.onViewEvent(event, 3)
        assertEquals(listOf(event to 3), p.events)

        // Binding null keeps the earlier view instead of clearing it.
        p.bindView(null)
        assertSame(view, p.view())
        view.finished = true
        // Once the view reports finished, getView returns null.
        assertNull(p.view())

        assertEquals(-1L, p.retainTime())
        p.setHost(WakeSceneHost { 1500L })
        assertEquals(1500L, p.retainTime())

        p.finish()
        assertNull(p.activeScene)
        assertEquals(-1L, p.retainTime())
        p.enterScene(context, "jam-2", scene, null, VoiceView())
        assertNull(p.activeScene)
    }
}
