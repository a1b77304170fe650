/*
 * A singleton with no methods of its own; `getInstance` always returns the same object.
 */
package com.didi.sdk.business.api;

/**
 * The map service the mode-settings providers return.
 */
public final class MapService {

    private static final MapService INSTANCE = new MapService();

    public static MapService getInstance() {
        return INSTANCE;
    }
}
