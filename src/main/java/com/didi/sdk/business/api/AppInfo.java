/*
 * A bare singleton without methods; `getInstance` always returns the same shared object.
 */
package com.didi.sdk.business.api;

/**
 * The app info under the name the mode-settings providers use; the facts come from {@link AppInfoService}.
 */
public final class AppInfo {

    private static final AppInfo INSTANCE = new AppInfo();

    public static AppInfo getInstance() {
        return INSTANCE;
    }
}
