/*
 * Each call takes a Context; the params come back as a mutable HashMap.
 */
package com.kf.universal.base.pay.provider;

import android.content.Context;

import java.util.HashMap;

/**
 * Supplies the parameters and the token the pay tracking sends.
 */
public interface TrackParamsProvider {

    HashMap<String, Object> getTrackParams(Context context);

    String getToken(Context context);
}
