/*
 * Sends debug and error messages to the business logger, or to Android's Log when systemLog is
 * true, where LogSwitch gates output.
 */
package com.didi.sdk.foundation.storage.util

import android.util.Log
import com.didi.sdk.business.api.BusinessLoggerImpl
import com.didi.sdk.foundation.storage.core.log.LogSwitch

/**
 * 日志帮助类
 *
 */
object LogHelper {

    /**
     * With systemLog false the message goes to the business logger whatever LogSwitch says, with
     * tag and message joined by a space.
     */
    fun logDebug(tag: String, msg: String, systemLog: Boolean) {
        if (!systemLog) {
            BusinessLoggerImpl.getInstance().log("$tag $msg")
            return
        }
        if (LogSwitch.getInstance().isEnabled) {
            Log.d(tag, msg)
        }
    }

    /**
     * Routes like logDebug, and passes a null throwable on unchanged to either logger.
     */
    fun logError(tag: String, msg: String, throwable: Throwable?, systemLog: Boolean) {
        if (!systemLog) {
            BusinessLoggerImpl.getInstance().logError(tag, msg, throwable)
            return
        }
        if (LogSwitch.getInstance().isEnabled) {
            Log.e(tag, msg, throwable)
        }
    }

}
