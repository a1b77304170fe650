/*
 * Keeps one view per integer priority slot and swaps which one is shown by hiding the view last
 * switched to and showing the requested one. Lower numbers count as "below", so
 * hasVisibleViewBelow can tell whether a lower-numbered slot is already on screen. dismissView
 * hides a slot and posts an UpdateRecommendPsgCardEvent carrying that priority on the default
 * EventBus. reset hides every view, then forgets them all.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.utils

import android.view.View
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.UpdateRecommendPsgCardEvent
import org.greenrobot.eventbus.EventBus

class PriorityViewManager {
    companion object {
        const val PRIORITY_VOICE_ASSISTANT = 1
        const val PRIORITY_SERIAL_CARD_HINT = 2
        const val PRIORITY_DRIVER_RECOMMEND_PASSENGER_HINT = 3
        const val PRIORITY_DRUNK_REPORT = 4
        const val PRIORITY_DRIVER_RECOMMEND_PASSENGER_CARD = 5
        const val PRIORITY_DRUNK_WAKE = 6
        const val PRIORITY_SCENE_CARD = 7
        const val PRIORITY_ARRIVE_STOP_OVER_POINT = 8
    }

    /**
     * Null views are never stored because addView returns early. Adding to a used priority
     * replaces the old view without hiding it.
     */
    private val viewMap = HashMap<Int, View?>()
    /**
     * Holds the priority last passed to switchToPriority. Its starting Int.MAX_VALUE and the
     * Int.MIN_VALUE set by hideAllViews match none of the constants, so the next switch hides
     * nothing beyond what was already hidden.
     */
    private var currentPriority = Int.MAX_VALUE

    fun addView(view: View?, priority: Int) {
        view ?: return
        viewMap[priority] = view
    }

    fun removeView(priority: Int) {
        if (viewMap.containsKey(priority)) {
            viewMap.remove(priority)
        }
    }

    fun hideAllViews() {
        for (view in viewMap.values) {
            if (view == null) continue
            view.setVisibility(View.GONE)
        }

        currentPriority = Int.MIN_VALUE
    }

    /**
     * Unregistered priorities are ignored and leave the state unchanged. Example: after switching
     * to 5, switching to 3 hides view 5 and shows view 3.
     */
    fun switchToPriority(priority: Int) {
        if (viewMap.containsKey(priority)) {
            viewMap[currentPriority]?.setVisibility(View.GONE)
            viewMap[priority]?.setVisibility(View.VISIBLE)

            currentPriority = priority
        }
    }

    /**
     * Example: for priority 5, slots 1 to 4 are checked.
     */
    fun hasVisibleViewBelow(priority: Int): Boolean {
            return viewMap.filterKeys { it < priority }.values.any { it?.visibility == View.VISIBLE }
    }

    fun isViewVisible(priority: Int):Boolean {
        return viewMap[priority]?.visibility == View.VISIBLE
    }

    fun dismissView(priority: Int){
        if (viewMap[priority]?.visibility == View.VISIBLE) {
            viewMap[priority]?.visibility = View.GONE
        }
        // Posted even when the slot had no view or was already hidden.
        EventBus.getDefault()
            .post(UpdateRecommendPsgCardEvent(true, priority))
    }

    fun reset() {
        // Views are hidden first because clear only drops the references and leaves their
        // visibility as it was.
        hideAllViews()
        viewMap.clear()
    }
}
