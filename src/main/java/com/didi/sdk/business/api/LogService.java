/*
 * A singleton whose `info` and `log` overloads all end in `write` at info level; `write` fills in
 * defaults and hands one line to `Log.println`.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The business log: every line goes to logcat at its level.
 */
public final class LogService {

    static final String DEFAULT_TAG = "BusinessLog";

    private static final LogService INSTANCE = new LogService();

    public static LogService getInstance() {
        return INSTANCE;
    }

    public void info(String msg) {
        write(Log.INFO, DEFAULT_TAG, msg, null);
    }

    public void info(String tag, String msg) {
        write(Log.INFO, tag, msg, null);
    }

    public void log(String tag, String msg) {
        write(Log.INFO, tag, msg, null);
    }

    /**
     * Writes one line, with the throwable's stack trace when there is one.
     */
    public void write(int priority, String tag, String msg, Throwable throwable) {
        String line = msg == null ? "null" : msg;
        if (throwable != null) {
            line = line + '\n' + Log.getStackTraceString(throwable);
        }
        // Example: `write(Log.WARN, null, null, null)` prints the text null under the BusinessLog
        // tag; a null or empty tag falls back to that tag.
        Log.println(priority, tag == null || tag.isEmpty() ? DEFAULT_TAG : tag, line);
    }
}
