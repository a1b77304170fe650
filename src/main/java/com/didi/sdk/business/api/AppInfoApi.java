/*
 * A singleton facade whose `getAppName` asks `AppInfoService` on every call, so the label is never
 * cached here.
 */
package com.didi.sdk.business.api;

/**
 * The app facts under the name some modules call; see {@link AppInfoService}.
 */
public final class AppInfoApi {

    private static final AppInfoApi INSTANCE = new AppInfoApi();

    public static AppInfoApi getInstance() {
        return INSTANCE;
    }

    public String getAppName() {
        return AppInfoService.getInstance().getAppName();
    }
}
