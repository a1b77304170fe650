/*
 * Holds only an eagerly created singleton, returned by getInstance, with no other members.
 */
package com.didi.sdk.business.api;

/**
 * The web-page service the mode-settings and push providers return.
 */
public final class WebService {

    private static final WebService INSTANCE = new WebService();

    public static WebService getInstance() {
        return INSTANCE;
    }
}
