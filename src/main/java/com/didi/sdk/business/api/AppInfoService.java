/*
 * A stateless singleton that answers questions about the app from the stored application context.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/**
 * Facts about the running app.
 */
public final class AppInfoService {

    private static final AppInfoService INSTANCE = new AppInfoService();

    public static AppInfoService getInstance() {
        return INSTANCE;
    }

    /**
     * The app's label from its manifest.
     */
    public String getAppName() {
        // Needs `AppContextProvider` to hold a context already; before that, the next line throws
        // a NullPointerException.
        Context context = AppContextProvider.getInstance().getAppContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
