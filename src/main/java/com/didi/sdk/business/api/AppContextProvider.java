/*
 * A process-wide holder, set by the application and read by every context facade here.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/**
 * Holds the application context; the application hands it over at start.
 */
public final class AppContextProvider {

    private static final AppContextProvider INSTANCE = new AppContextProvider();

    private volatile Context appContext;

    private AppContextProvider() {
    }

    public static AppContextProvider getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        // Keeps the application context rather than the one given, so passing an Activity won't
        // retain it; a null argument throws.
        appContext = context.getApplicationContext();
    }
}
