/*
 * Function object yielding Tracker; each invoke fetches it through getInstance.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.Tracker

internal object TrackerProvider:()->Tracker {
    override fun invoke(): Tracker {
        return Tracker.getInstance()
    }

}
