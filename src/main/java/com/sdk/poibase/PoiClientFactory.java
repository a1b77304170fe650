/*
 * The only way to get a PoiMapClient from outside its package, since that constructor is
 * package-private.
 */
package com.sdk.poibase;

import android.content.Context;

/**
 * Builds POI clients.
 */
public final class PoiClientFactory {

    private PoiClientFactory() {
    }

    public static PoiMapClient create(Context context, boolean requestRealtimePoi) {
        return new PoiMapClient(context, requestRealtimePoi);
    }
}
