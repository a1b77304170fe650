/*
 * Static entry point that checks the Context, initializes SystemUtil with it, then asks
 * PoiClientFactory for a PoiMapClient bound to the application context.
 */
package com.sdk.poibase;

import android.content.Context;

import com.didi.sdk.util.SystemUtil;

public class PoiClientProvider {

    /**
     * Same as the two-argument form with requestRealtimePoi set to false.
     */
    public static PoiMapClient getPoiClient(Context context) {
        return getPoiClient(context, false);
    }

    public static PoiMapClient getPoiClient(Context context, boolean requestRealtimePoi) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        // SystemUtil is initialized before the factory runs. The factory gets the application
        // context, so the client does not hold the caller's Activity or Service.
        SystemUtil.init(context);
        return PoiClientFactory.create(context.getApplicationContext(), requestRealtimePoi);
    }
}
