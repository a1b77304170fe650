/*
 * A singleton: `log` writes at info level under `LogService`'s default tag, and `logError` writes
 * at error level under the caller's tag with the throwable's stack trace appended.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The business logger under another name: hands each line on to {@link LogService}.
 */
public final class BusinessLoggerImpl {

    private static final BusinessLoggerImpl INSTANCE = new BusinessLoggerImpl();

    public static BusinessLoggerImpl getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        LogService.getInstance().info(msg);
    }

    public void logError(String tag, String msg, Throwable throwable) {
        LogService.getInstance().write(Log.ERROR, tag, msg, throwable);
    }
}
