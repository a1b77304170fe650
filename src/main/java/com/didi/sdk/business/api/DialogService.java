/*
 * A methodless singleton; `getInstance` hands back the same object on every call.
 */
package com.didi.sdk.business.api;

/**
 * The dialog service the mode-settings providers return.
 */
public final class DialogService {

    private static final DialogService INSTANCE = new DialogService();

    public static DialogService getInstance() {
        return INSTANCE;
    }
}
