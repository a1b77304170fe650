/*
 * Gives Java-callable static access to the networking layer's host dependencies. Most values are
 * read fresh on each call from the init callback held by NetRequestManager; without one they fall
 * back to null, false or an empty URL, and showTips does nothing. Logging and key-value storage
 * use service singletons fetched lazily on first use.
 */
package com.didi.sdk.foundation.net

import android.content.Context
import com.didi.sdk.business.api.KVStorageService
import com.didi.sdk.business.api.LoggerService

class NetSpiDepsApi {

    companion object {

        /**
         * Resolved on the first log call, then reused by all four log methods.
         */
        private val logger by lazy { LoggerService.getInstance() }

        private val kvStorage by lazy { KVStorageService.getInstance() }

        @JvmStatic
        fun showTips(tipsMsg: String?) {
            NetRequestManager.getInstance().getInitCallBack()?.showTips(tipsMsg)
        }

        @JvmStatic
        fun getLogFiles(): List<String>? {
            // Null both when no init callback is set and when the callback itself returns null.
            return NetRequestManager.getInstance().getInitCallBack()?.getLogFiles()
        }

        @JvmStatic
        fun getKvStorageItem(name: String) = kvStorage.getStorage(name)

        /**
         * The base URL of the init callback's server config; empty while there is none.
         */
        @JvmStatic
        fun getDefaultBaseUrl(): String {
            return NetRequestManager.getInstance().getInitCallBack()?.getNetConfig()?.getBaseUrl() ?: ""
        }

        @JvmStatic
        fun getAppName(): String? {
            return NetRequestManager.getInstance().getInitCallBack()?.getAppName()
        }

        @JvmStatic
        fun isDebuggable(): Boolean {
            // Without an init callback, the build is treated as not debuggable.
            return NetRequestManager.getInstance().getInitCallBack()?.isDebuggable() ?: false
        }

        @JvmStatic
        fun getAppContext(): Context? {
            return NetRequestManager.getInstance().getInitCallBack()?.getAppContext()
        }

        @JvmStatic
        @JvmOverloads
        fun logInfo(msg: String?, throwable: Throwable? = null) {
            logger.i(msg, throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun logError(msg: String?, throwable: Throwable? = null) {
            logger.error(msg, throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun logWarning(msg: String?, throwable: Throwable? = null) {
            logger.warn(msg, throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun logDebug(msg: String?, throwable: Throwable? = null) {
            logger.debug(msg, throwable)
        }
    }


}
