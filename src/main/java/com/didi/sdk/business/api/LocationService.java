/*
 * A singleton with no behaviour of its own; `getInstance` always returns one shared object.
 */
package com.didi.sdk.business.api;

/**
 * The location service the mode-settings and push providers return.
 */
public final class LocationService {

    private static final LocationService INSTANCE = new LocationService();

    public static LocationService getInstance() {
        return INSTANCE;
    }
}
