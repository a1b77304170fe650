/*
 * Turns a permission answer into a tracking event: reportGranted and reportDenied pick the event
 * name, and report flattens the permission descriptor into a params map for OmegaTracker.
 */
package com.didi.sdk.business.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the answers to permission requests to the business tracker.
 */
public final class PermissionResultReporter {

    static final String EVENT_GRANTED = "permission_granted";
    static final String EVENT_DENIED = "permission_denied";

    private static final PermissionResultReporter INSTANCE = new PermissionResultReporter();

    public static PermissionResultReporter getInstance() {
        return INSTANCE;
    }

    public void reportGranted(int type, PermissionServiceProvider.Permission permission) {
        report(EVENT_GRANTED, type, permission);
    }

    public void reportDenied(int type, PermissionServiceProvider.Permission permission) {
        report(EVENT_DENIED, type, permission);
    }

    /**
     * Builds a new params map for each answer and sends it under the given event name; permission
     * must be non-null because its getters are called directly.
     */
    private void report(String event, int type, PermissionServiceProvider.Permission permission) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("scene", permission.getScene());
        params.put("request_code", permission.getRequestCode());
        params.put("desc", permission.getDesc());
        // Joins the permission names with commas, so names A and B are sent as "A,B".
        params.put("permissions", String.join(",", permission.getString()));
        OmegaTracker.getInstance().trackEvent(event, params);
    }
}
