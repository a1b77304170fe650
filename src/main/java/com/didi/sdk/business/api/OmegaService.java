/*
 * A singleton facade whose track call hands the event id and params, unchanged, to OmegaTracker's
 * trackEvent, which copies and sends them.
 */
package com.didi.sdk.business.api;

import java.util.Map;

/**
 * Another name for the business tracker, {@link OmegaTracker}.
 */
public final class OmegaService {

    private static final OmegaService INSTANCE = new OmegaService();

    public static OmegaService getInstance() {
        return INSTANCE;
    }

    public void track(String eventId, Map<String, ?> params) {
        OmegaTracker.getInstance().trackEvent(eventId, params);
    }
}
