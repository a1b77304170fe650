/*
 * Single-method callback that receives two int values, from and to, and an Activity.
 */
package com.sdk.poibase;

import android.app.Activity;

public interface MapAdjustListener {
    void onAdjust(int from, int to, Activity activity);
}
