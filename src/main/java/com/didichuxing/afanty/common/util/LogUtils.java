/*
 * Writes info and error messages to Android's log, both under ParamKeys.LOG_TAG, so one tag filter
 * catches both.
 */
package com.didichuxing.afanty.common.util;

import android.util.Log;

public class LogUtils {
    /**
     * 打印Info log
     */
    public static void logInfo(String msg) {
        Log.i(ParamKeys.LOG_TAG, msg);
    }


    /**
     * 打印error log
     */
    public static void logError(String msg) {
        Log.e(ParamKeys.LOG_TAG, msg);
    }
}
