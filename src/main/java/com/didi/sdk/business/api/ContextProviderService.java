/*
 * A singleton facade whose `getContext` reads `AppContextProvider` on every call, returning the
 * application context, or null before one is stored.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/**
 * The host context, read from {@link AppContextProvider}.
 */
public final class ContextProviderService {

    private static final ContextProviderService INSTANCE = new ContextProviderService();

    public static ContextProviderService getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContextProvider.getInstance().getAppContext();
    }
}
