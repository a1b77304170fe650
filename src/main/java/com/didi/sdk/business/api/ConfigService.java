/*
 * A bare singleton without methods; `getInstance` always returns one shared object.
 */
package com.didi.sdk.business.api;

/**
 * The config service the push providers return.
 */
public final class ConfigService {

    private static final ConfigService INSTANCE = new ConfigService();

    public static ConfigService getInstance() {
        return INSTANCE;
    }
}
