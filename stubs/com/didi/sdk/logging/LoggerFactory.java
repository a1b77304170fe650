/*
 * Stand-in for the logging SDK's logger factory (outside code, not served): a logger is named
 * "name/module" and writes to logcat under that name.
 */
package com.didi.sdk.logging;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger getLogger(String name, String module) {
        return new Logger(name + "/" + module);
    }
}
