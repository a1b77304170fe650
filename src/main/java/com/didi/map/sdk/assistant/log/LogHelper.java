/*
 * One shared instance whose `log` hands tag and message unchanged to `LogService.log`, which
 * writes them to logcat at info level.
 */
package com.didi.map.sdk.assistant.log;

import com.didi.sdk.business.api.LogService;

/**
 * The assistant's name for the business log.
 */
public class LogHelper {
    private static final LogHelper INSTANCE = new LogHelper();

    public static LogHelper getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        LogService.getInstance().log(tag, msg);
    }
}
