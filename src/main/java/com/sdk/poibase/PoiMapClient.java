/*
 * Passes the context to BaseRpcModel and keeps the real-time flag, which is package-private and
 * fixed for the client's life.
 */
package com.sdk.poibase;

import android.content.Context;

/**
 * The POI client: an RPC model over the application context.
 */
public class PoiMapClient extends BaseRpcModel {

    /** Whether POIs are to be requested in real time. */
    final boolean requestRealtimePoi;

    PoiMapClient(Context context, boolean requestRealtimePoi) {
        super(context);
        this.requestRealtimePoi = requestRealtimePoi;
    }
}
