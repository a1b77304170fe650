/*
 * A singleton whose getBaseUrl asks NetSpiDepsApi for the default base URL on every call and keeps
 * no copy of its own.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.NetSpiDepsApi;

/**
 * The business server's address, as the net layer's init callback gives it.
 */
public final class ServerConfig {

    private static final ServerConfig INSTANCE = new ServerConfig();

    public static ServerConfig getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        return NetSpiDepsApi.getDefaultBaseUrl();
    }
}
