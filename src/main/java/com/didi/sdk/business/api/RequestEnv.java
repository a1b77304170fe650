/*
 * Holds only an eagerly created singleton, reached through getInstance; it declares no other
 * members.
 */
package com.didi.sdk.business.api;

/**
 * The request environment under the name the mode-settings providers use; the addresses are {@link RequestEnvService}'s.
 */
public final class RequestEnv {

    private static final RequestEnv INSTANCE = new RequestEnv();

    public static RequestEnv getInstance() {
        return INSTANCE;
    }
}
