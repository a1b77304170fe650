/*
 * Holds only an eagerly created singleton, returned by getInstance; it declares no other members.
 */
package com.didi.sdk.business.api;

/**
 * The passport (sign-in) service the mode-settings providers return.
 */
public final class PassportService {

    private static final PassportService INSTANCE = new PassportService();

    public static PassportService getInstance() {
        return INSTANCE;
    }
}
