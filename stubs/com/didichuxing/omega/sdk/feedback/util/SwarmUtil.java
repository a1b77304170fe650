/*
 * Stand-in for the tracking SDK's feedback helper (outside code, not served): the host
 * Application, which the app hands over at start.
 */
package com.didichuxing.omega.sdk.feedback.util;

import android.app.Application;

import com.didi.sdk.business.api.AppContextProvider;

public final class SwarmUtil {

    private SwarmUtil() {
    }

    public static Application getApplication() {
        return (Application) AppContextProvider.getInstance().getAppContext();
    }
}
