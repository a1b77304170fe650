/*
 * Reports the hh_receive_msg_sw tracking event for a received dispatch message through
 * OmegaTracker.
 */
package com.didi.sdk.business.core.dispatch.util

import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.tools.utils.StringUtils

object DispatchOmegaUtil {

    /**
     * dispatch_id, dispatch_status and is_filter are always put in the map, even when they are
     * null. The current_ keys are added only for a non-empty id or a non-null status, so consumers
     * must allow those keys to be missing.
     */
    fun hh_receive_msg_sw(dispatchId: String?, dispatchStatus:Int?, isFilter: Int, currentDispatchId: String?, currentDispatchStatus: Int?){
        val map = HashMap<String, Any?>()
        map["dispatch_id"] = dispatchId
        map["dispatch_status"] = dispatchStatus
        map["is_filter"] = isFilter
        if (!StringUtils.isEmpty(currentDispatchId))
            map["current_dispatch_id"] = currentDispatchId
        if (currentDispatchStatus != null)
            map["current_dispatch_status"] = currentDispatchStatus
        OmegaTracker.getInstance().trackEvent("hh_receive_msg_sw", map)
    }
}
