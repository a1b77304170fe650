/*
 * A fluent builder: put returns the same tracker, and a repeated key keeps its last value; track
 * sends the params under eventId.
 */
package com.didi.unifylogin.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * One login event built param by param, sent through the business tracker.
 */
public class OmegaTracker {

    private final String eventId;
    private final Map<String, Object> params = new HashMap<>();

    public OmegaTracker(String eventId) {
        this.eventId = eventId;
    }

    public OmegaTracker put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void track() {
        // Fully qualified because it shares this class's simple name.
        com.didi.sdk.business.api.OmegaTracker.getInstance().trackEvent(eventId, params);
    }
}
