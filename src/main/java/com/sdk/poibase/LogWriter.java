/*
 * Every level method goes through one synchronized write; map logs at info level, like info. When
 * the local switch is on, write forwards the line to LogService. Separately, it appends a
 * time-stamped line to the file when the remote switch is on and a file is set. The switches and
 * the file are volatile, so a setter on one thread is seen by the next write on another; with none
 * of them set, nothing is logged.
 */
package com.sdk.poibase;

import android.util.Log;

import com.didi.sdk.business.api.LogService;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The POI SDK's log. With the local switch on, each line goes to the app log; with the remote
 * switch on, it is appended to the log file (the one that is collected), when one is set.
 */
public final class LogWriter {

    /**
     * SimpleDateFormat is not thread-safe, but it is used only inside the synchronized write, so
     * two calls never use it at once.
     */
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS",
            Locale.US);
    private static volatile boolean enabled;
    private static volatile boolean remoteEnabled;
    private static volatile File logFile;

    private LogWriter() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void setRemoteEnabled(boolean on) {
        remoteEnabled = on;
    }

    public static void setLogFile(File file) {
        logFile = file;
    }

    public static void debug(String tag, String message) {
        write(Log.DEBUG, tag, message, null);
    }

    public static void info(String tag, String message) {
        write(Log.INFO, tag, message, null);
    }

    public static void map(String tag, String message) {
        write(Log.INFO, tag, message, null);
    }

    public static void warn(String tag, String message) {
        write(Log.WARN, tag, message, null);
    }

    public static void error(String tag, String message) {
        write(Log.ERROR, tag, message, null);
    }

    public static void error(String tag, Throwable throwable, String message) {
        write(Log.ERROR, tag, message, throwable);
    }

    private static synchronized void write(int priority, String tag, String message, Throwable throwable) {
        if (enabled) {
            LogService.getInstance().write(priority, tag, message, throwable);
        }
        // Read once into a local, so a setLogFile call between the check and the open cannot swap
        // the file under this write.
        File file = logFile;
        if (!remoteEnabled || file == null) {
            return;
        }
        // The file is opened in append mode and closed after each line, so earlier lines are kept
        // and nothing stays open between calls.
        try (Writer writer = new FileWriter(file, true)) {
            // The priority indexes the letter string: Log.INFO, which is 4 in android.util.Log,
            // picks 'I', giving a line of the form time I/tag: message.
            writer.write(TIME.format(new Date()) + " " + "??VDIWE".charAt(priority) + "/" + tag + ": "
                    + message + "\n");
            if (throwable != null) {
                writer.write(Log.getStackTraceString(throwable) + "\n");
            }
        } catch (IOException ignored) {
            // A log line that cannot be written is dropped; logging never fails the caller.
        }
    }
}
