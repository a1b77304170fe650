/*
 * A singleton with no behaviour of its own; `getInstance` always returns one shared object.
 */
package com.didi.sdk.business.api;

/**
 * The driver-info service the push providers return.
 */
public final class DriverInfoService {

    private static final DriverInfoService INSTANCE = new DriverInfoService();

    public static DriverInfoService getInstance() {
        return INSTANCE;
    }
}
