/*
 * Stand-in for the tracking SDK's entry (outside code, not served): each event is written to
 * logcat under the tag "OmegaSDK", where the real SDK would send it to the tracking server.
 */
package com.didichuxing.omega.sdk.init;

import android.util.Log;

import java.util.Map;

public final class OmegaSDK {

    public static final String TAG = "OmegaSDK";

    private OmegaSDK() {
    }

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        Log.i(TAG, eventId + " " + (attrs == null ? "{}" : attrs));
    }
}
