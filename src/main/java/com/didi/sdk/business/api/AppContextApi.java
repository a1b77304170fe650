/*
 * A singleton facade whose `getAppContext` reads `AppContextProvider` on every call, so it returns
 * null until the application has stored its context.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/**
 * The app context under the name some modules call; see {@link AppContextProvider}.
 */
public final class AppContextApi {

    private static final AppContextApi INSTANCE = new AppContextApi();

    public static AppContextApi getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return AppContextProvider.getInstance().getAppContext();
    }
}
