/*
 * d writes at debug level through write with a null throwable; fi goes through LogService's info
 * instead.
 */
package com.kf.universal.base.log;

import android.util.Log;

import com.didi.sdk.business.api.LogService;

/**
 * The pay SDK's name for the business log (LogService).
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        LogService.getInstance().write(Log.DEBUG, tag, msg, null);
    }

    public static void fi(String tag, String msg) {
        LogService.getInstance().info(tag, msg);
    }
}
