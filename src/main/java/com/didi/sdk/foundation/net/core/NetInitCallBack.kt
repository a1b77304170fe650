/*
 * The host implements this for NetRequestManager.init. The net layer calls back into it for tips,
 * log files, app facts, the context and its configs, several of which may be null.
 */
package com.didi.sdk.foundation.net.core

import android.content.Context
import com.didi.sdk.foundation.net.core.initconfig.INetConfig
import com.didi.sdk.foundation.net.core.initconfig.INetIDCConfig
import com.didi.sdk.foundation.net.core.initconfig.INetNewRequestConfig

/**
 * What the host app gives the net layer at NetRequestManager.init.
 */
interface NetInitCallBack {
    fun showTips(tipsMsg: String?)

    fun getLogFiles(): List<String>?

    fun getAppName(): String?

    fun isDebuggable(): Boolean

    fun getAppContext(): Context?

    /** The server config; null while the host has none, and then the net layer is not ready. */
    fun getNetConfig(): INetConfig?

    /** Null when the host uses no new request client. */
    fun getNewRequestConfig(): INetNewRequestConfig?

    fun getIdcConfig(): INetIDCConfig?
}
