/*
 * Holds one nullable listener, set from outside, for reminder time picks; the picked time is never
 * null, while the content may be.
 */
package com.sdk.address.commute.container

// The trip reminder container; its listener hears which reminder time was picked for which content.
class TripRemindContainer {
    var listener: OnTimeSelectedListener? = null

    interface OnTimeSelectedListener {
        fun onTimeSelected(content: String?, time: String)
    }
}
