/*
 * Formats the text with String.format, which throws when the format does not match its arguments,
 * and logs the result at info level.
 */
package com.sdk.poibase;

import com.didi.sdk.business.api.LogService;

/**
 * Logs a tracking step of the POI SDK, its text made from a format and its arguments.
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void track(String tag, String format, Object... args) {
        LogService.getInstance().info(tag, String.format(format, args));
    }
}
