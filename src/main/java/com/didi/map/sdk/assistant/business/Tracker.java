/*
 * Builds and sends one analytics event: create names the event, put collects parameters, and track
 * sends both to OmegaSDK.trackEvent.
 */
package com.didi.map.sdk.assistant.business;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private Tracker() {
    }
    public static Builder create(String eventId) {
        return new Builder(eventId);
    }

    public static class Builder {
        private final String eventId;
        private final Map<String, Object> params = new HashMap<>();

        private Builder(String eventId) {
            this.eventId = eventId;
        }

        /**
         * A repeated key overwrites its earlier value. Returning this lets put calls chain before
         * track.
         */
        public Builder put(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public void track() {
            OmegaSDK.trackEvent(eventId, params);
        }
    }
}
