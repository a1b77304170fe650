/*
 * Exceptions are written at error level with no tag, the throwable's string as the message and the
 * throwable attached.
 */
package com.didichuxing.bigdata.dp.locsdk.common.log;

import android.util.Log;

import com.didi.sdk.business.api.LogService;

/**
 * The location SDK's log, written to the business log.
 */
public class LogHelper {

    public static final LogService logger = LogService.getInstance();

    public static void logException(Throwable e) {
        logger.write(Log.ERROR, null, String.valueOf(e), e);
    }
}
