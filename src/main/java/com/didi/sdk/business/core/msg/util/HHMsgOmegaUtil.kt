/*
 * Sends an hh_-prefixed tracking event for a message item switch, adding page and
 * statistics_content parameters only when they are non-null.
 */
package com.didi.sdk.business.core.msg.util

import com.didi.sdk.business.api.OmegaTracker

object HHMsgOmegaUtil {

    private const val EVENT_ID_PREFIX = "hh_"

    @JvmStatic
    fun reportItemSwitch(page: String?, statisticsContent: String?) {
        val params = HashMap<String, String>()
        page?.let {
            params["page"] = it
        }
        statisticsContent?.let {
            params["statistics_content"] = it
        }
        OmegaTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "msg_item_sw", params)
    }
}
