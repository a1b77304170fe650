/*
 * Builds a new map for each report, with online boxed as a Boolean and the two state strings as
 * given, null included, and sends it as one event.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;

import com.didi.sdk.business.api.OmegaTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * The location SDK's tracking events, handed to the business tracker.
 */
public class OmegaUtils {

    static final String EVENT_NETWORK_STATE = "locsdk_network_state";

    public static void reportNetworkState(boolean online, String bizStateName, String bizState, Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("online", online);
        params.put("biz_state_name", bizStateName);
        params.put("biz_state", bizState);
        OmegaTracker.getInstance().trackEvent(EVENT_NETWORK_STATE, params);
    }
}
