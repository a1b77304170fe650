/*
 * Holds only an eagerly created singleton, reached through getInstance; it declares no tracking
 * methods itself.
 */
package com.didi.sdk.business.api;

/**
 * The tracker under the name the mode-settings providers use; the events go through {@link OmegaTracker}.
 */
public final class Tracker {

    private static final Tracker INSTANCE = new Tracker();

    public static Tracker getInstance() {
        return INSTANCE;
    }
}
