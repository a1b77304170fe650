/*
 * A singleton that reads the API base address from a string resource through the application
 * context on every call, so the address comes from resources rather than code and is never cached
 * here.
 */
package com.didi.sdk.business.api;

import com.peltelin.driver.R;

/**
 * The request environment: where the app's APIs are. The addresses are settings of the app
 * (string resources), not written in the code.
 */
public final class RequestEnvService {

    private static final RequestEnvService INSTANCE = new RequestEnvService();

    public static RequestEnvService getInstance() {
        return INSTANCE;
    }

    public String getApiV1DriverUrl() {
        return AppContextProvider.getInstance().getAppContext().getString(R.string.request_env_api_v1_driver_url);
    }
}
