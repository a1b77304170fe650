/*
 * Static logging front end. Each level method writes through LogWriter and, when asked to publish,
 * also formats the message and posts it to the main thread for a registered LogPrinter. A static
 * block configures LogWriter once, on first use of the class, from PoiSdkConfig.logEnabled and the
 * Apollo toggle poibase_log_enable_switch. The printer is one shared slot set by setLogPrinter,
 * and publishing does nothing while it is null.
 */
package com.sdk.poibase;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * LogUtils
 */
public class PoiLogger {

    /**
     * Bound to the main looper, so printer output always runs on the UI thread, whatever thread
     * did the logging.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Produces prefixes such as "#14:05:09.123 "; the trailing space separates the time from the
     * tag.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("#HH:mm:ss.SSS ",
            Locale.getDefault());
    private static LogPrinter printer = null;

    static {
        // Runs once at class load, so the Apollo toggle is read only at that moment.
        LogWriter.setEnabled(PoiSdkConfig.logEnabled);
        boolean remoteEnabled = com.didichuxing.apollo.sdk.Apollo.getToggle(
                "poibase_log_enable_switch").allow();
        LogWriter.setRemoteEnabled(remoteEnabled);
    }

    public static void setLogPrinter(LogPrinter logPrinter) {
        printer = logPrinter;
    }

    /**
     * @param logFile 日志输出到文件
     */
    public static void setLogFile(File logFile) {
        LogWriter.setLogFile(logFile);
    }

    public static void logDebug(String tag, String message) {
        logDebug(tag, message, false);
    }

    public static void logDebug(String tag, String message, boolean publish) {
        LogWriter.debug(tag, message);
        if (publish) {
            publishMessage(tag, message);
        }
    }

    public static void logInfo(String tag, String message) {
        logInfo(tag, message, false);
    }

    public static void logInfo(String tag, String message, boolean publish) {
        LogWriter.info(tag, message);
        if (publish) {
            publishMessage(tag, message);
        }
    }

    public static void logMap(String tag, String message) {
        // Appends "maplog: " directly to the tag, so the tag "Poi" becomes "Poimaplog: ". The
        // three-argument form uses the tag unchanged.
        logMap(tag + "maplog: ", message, false);
    }

    public static void logMap(String tag, String message, boolean publish) {
        LogWriter.map(tag, message);
        if (publish) {
            publishMessage(tag, message);
        }
    }

    public static void logWarn(String tag, String message) {
        logWarn(tag, message, false);
    }

    public static void logWarn(String tag, String message, boolean publish) {
        LogWriter.warn(tag, message);
        if (publish) {
            publishMessage(tag, message);
        }
    }

    public static void logError(String tag, String message) {
        logError(tag, message, false);
    }

    public static void logError(String tag, String message, boolean publish) {
        LogWriter.error(tag, message);
        if (publish) {
            publishMessage(tag, message);
        }
    }

    public static void logThrowable(String tag, String message, Throwable throwable) {
        logThrowable(tag, message, throwable, false);
    }

    public static void logThrowable(String tag, String message, Throwable throwable, boolean publish) {
        // LogWriter receives the throwable before the message; publishing also appends its stack
        // trace.
        LogWriter.error(tag, throwable, message);
        if (publish) {
            publishMessage(tag, message, throwable);
        }
    }

    /**
     * 实时消息展示
     */
    public static void publishMessage(String tag, String message) {
        publishMessage(tag, message, null);
    }

    /**
     * Needs both PoiSdkConfig.logEnabled and a printer. Time, text and stack trace are built on
     * the caller's thread, so the timestamp marks the log call rather than the post. A typical
     * line is "#14:05:09.123 [Poi] loaded" followed by a newline.
     */
    public static void publishMessage(String tag, String message, Throwable throwable) {
        if (!PoiSdkConfig.logEnabled || printer == null) {
            return;
        }
        final String time = timeFormat.format(new Date());
        final String line = "[" + tag + "] " + message + "\n";
        final String throwableText = (throwable != null)
                ? "Throwable=" + Log.getStackTraceString(throwable) + "\n"
                : "";
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                // Checked again on the main thread, because setLogPrinter(null) may run between
                // posting and running.
                if (printer != null) {
                    printer.print(time + line + throwableText);
                }
            }
        });
    }

    /**
     * 日志打印
     */
    public static interface LogPrinter {

        void print(CharSequence msg);
    }
}
