/*
 * A singleton with one method per level (info, error, warn and debug), each passing a null tag so
 * that `LogService` writes under its default tag.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The net layer's name for the business log: each level is one {@link LogService#write} line.
 */
public final class LoggerService {

    private static final LoggerService INSTANCE = new LoggerService();

    public static LoggerService getInstance() {
        return INSTANCE;
    }

    /**
     * The throwable may be null, and then only the message is written; otherwise its stack trace
     * follows on new lines.
     */
    public void i(String msg, Throwable throwable) {
        LogService.getInstance().write(Log.INFO, null, msg, throwable);
    }

    public void error(String msg, Throwable throwable) {
        LogService.getInstance().write(Log.ERROR, null, msg, throwable);
    }

    public void warn(String msg, Throwable throwable) {
        LogService.getInstance().write(Log.WARN, null, msg, throwable);
    }

    public void debug(String msg, Throwable throwable) {
        LogService.getInstance().write(Log.DEBUG, null, msg, throwable);
    }
}
