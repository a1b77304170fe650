/*
 * Stand-in for the logging SDK's logger (outside code, not served): each line goes to logcat
 * under the logger's name, where the real SDK would write it to its log files.
 */
package com.didi.sdk.logging;

import android.util.Log;

public final class Logger {
    private final String name;

    Logger(String name) {
        this.name = name;
    }

    public void debug(String msg) {
        Log.d(name, msg);
    }

    public void info(String msg) {
        Log.i(name, msg);
    }

    public void warn(String msg) {
        Log.w(name, msg);
    }

    public void error(String msg) {
        Log.e(name, msg);
    }
}
