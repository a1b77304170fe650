package com.sdk.address.commute.container

// Passes the picked reminder time for [content] on to the container's listener.
class TimeSelectedCallback(private val container: TripRemindContainer, private val content: String?) :
    (String) -> Unit {
    override fun invoke(timeStr: String) {
        // With no listener set, the picked time is silently dropped.
        if (container.listener != null) {
            container.listener!!.onTimeSelected(content, timeStr)
        }
    }
}
