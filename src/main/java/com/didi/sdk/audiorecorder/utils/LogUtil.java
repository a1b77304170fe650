/*
 * A static helper: every message goes to `LogService.info` under the fixed AudioRecorder tag, and
 * the private constructor stops instantiation.
 */
package com.didi.sdk.audiorecorder.utils;

import com.didi.sdk.business.api.LogService;

/**
 * The recorder's log, written to the business LogService.
 */
public final class LogUtil {

    private static final String TAG = "AudioRecorder";

    private LogUtil() {
    }

    public static void log(String msg) {
        LogService.getInstance().info(TAG, msg);
    }
}
