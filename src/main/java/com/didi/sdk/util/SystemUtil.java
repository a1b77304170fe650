/*
 * Hands AppContextProvider the context that the appContext getters in this code read back.
 */
package com.didi.sdk.util;

import android.content.Context;

import com.didi.sdk.business.api.AppContextProvider;

/**
 * System helpers; init hands the app context to the app-context holder.
 */
public final class SystemUtil {

    private SystemUtil() {
    }

    public static void init(Context context) {
        AppContextProvider.getInstance().setAppContext(context);
    }
}
