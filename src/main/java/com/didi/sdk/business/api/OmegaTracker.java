/*
 * A singleton that sends business events to the tracking SDK; getInstance and get return the same
 * eagerly created instance.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * The business tracker: hands each event and its params to the tracking SDK.
 */
public final class OmegaTracker {

    private static final OmegaTracker INSTANCE = new OmegaTracker();

    public static OmegaTracker getInstance() {
        return INSTANCE;
    }

    public static OmegaTracker get() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, Map<String, ?> params) {
        // A null params map becomes an empty map, and the SDK receives this copy, never the
        // caller's own map.
        Map<String, Object> attrs = new HashMap<>();
        if (params != null) {
            attrs.putAll(params);
        }
        OmegaSDK.trackEvent(eventId, attrs);
    }
}
