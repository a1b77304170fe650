/*
 * Checks PriorityViewManager, which holds one view per priority constant. switchToPriority shows
 * that view and hides the one shown before. hasVisibleViewBelow tells whether a shown view sits
 * below a given priority, and dismissView hides a view and posts an UpdateRecommendPsgCardEvent on
 * the default EventBus.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.utils

import android.view.View
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.UpdateRecommendPsgCardEvent
import com.peltelin.driver.order_serving.serving.component.recommendpsg.utils.PriorityViewManager.Companion.PRIORITY_DRUNK_REPORT as DRUNK
import com.peltelin.driver.order_serving.serving.component.recommendpsg.utils.PriorityViewManager.Companion.PRIORITY_SCENE_CARD as SCENE
import com.peltelin.driver.order_serving.serving.component.recommendpsg.utils.PriorityViewManager.Companion.PRIORITY_VOICE_ASSISTANT as VOICE
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PriorityViewManagerTest {
    /**
     * Records each posted event as its needUpdate flag paired with its priority.
     */
    private val events = mutableListOf<Pair<Boolean, Int>>()

    @Subscribe
    fun onUpdate(event: UpdateRecommendPsgCardEvent) {
        events += event.needUpdate to event.priority
    }

    @Test
    fun switchHidesPreviousAndDismissPostsEvent() {
        val context = RuntimeEnvironment.getApplication()
        // All three views start GONE, so only switches can make them visible.
        val (voice, drunk, card) = List(3) { View(context).apply { visibility = View.GONE } }
        val manager = PriorityViewManager()
        manager.addView(voice, VOICE)
        manager.addView(drunk, DRUNK)
        manager.addView(card, SCENE)

        manager.switchToPriority(VOICE)
        manager.switchToPriority(DRUNK)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(voice.visibility, drunk.visibility))
        // The shown DRUNK view counts as below SCENE but not as below its own priority.
        assertTrue(manager.hasVisibleViewBelow(SCENE))
        assertFalse(manager.hasVisibleViewBelow(DRUNK))

        // The test class subscribes only around dismissView, so events holds just what that call
        // posts.
        EventBus.getDefault().register(this)
        manager.dismissView(DRUNK)
        EventBus.getDefault().unregister(this)
        assertFalse(manager.isViewVisible(DRUNK))
        // Dismissing posts exactly one event, asking for an update with the dismissed priority.
        assertEquals(listOf(true to DRUNK), events)

        manager.switchToPriority(SCENE)
        // hideAllViews hides every registered view, including the one just switched to.
        manager.hideAllViews()
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(voice, drunk, card).map { it.visibility })
    }
}
