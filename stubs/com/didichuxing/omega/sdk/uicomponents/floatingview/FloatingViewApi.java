/*
 * Stand-in for the tracking SDK's feedback floating view (outside code, not served): there is no
 * view to tear down, so uninit writes to logcat under the tag "FloatingView".
 */
package com.didichuxing.omega.sdk.uicomponents.floatingview;

import android.util.Log;

public final class FloatingViewApi {

    public static final String TAG = "FloatingView";

    private FloatingViewApi() {
    }

    public static void uninit() {
        Log.i(TAG, "uninit");
    }
}
