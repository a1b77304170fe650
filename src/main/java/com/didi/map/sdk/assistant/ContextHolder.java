/*
 * Static holder for one shared application Context, readable from anywhere.
 */
package com.didi.map.sdk.assistant;

import android.content.Context;

public class ContextHolder {
    /**
     * Volatile, so a context set on one thread is seen by readers on other threads.
     */
    private static volatile Context context;

    public static Context getContext(){
        return context;
    }
    public static void setContext(Context context) {
        // A null argument is ignored and the earlier context is kept. getContext returns null
        // until a non-null context is set.
        if(context != null){
            ContextHolder.context = context.getApplicationContext();
        }
    }
}
