package com.peltelin.driver.app

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import com.didi.sdk.business.api.ActivityTracker
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetInitCallBack
import com.didi.sdk.foundation.net.core.initconfig.INetConfig
import com.didi.sdk.foundation.net.core.initconfig.INetIDCConfig
import com.didi.sdk.foundation.net.core.initconfig.INetNewRequestConfig

/** The application: keeps its running instance and does the start-up work of the modules. */
class DriverApp : Application(), NetInitCallBack {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContextProvider.getInstance().setAppContext(this)
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
        NetRequestManager.getInstance().init(this)
    }

    // The net layer's init callback: the app has no server config, IDC or new request client yet.
    override fun showTips(tipsMsg: String?) = ToastService.getInstance().showToast(tipsMsg)
    override fun getLogFiles(): List<String>? = null
    override fun getAppName(): String? = AppInfoService.getInstance().appName
    override fun isDebuggable(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    override fun getAppContext(): Context? = this
    override fun getNetConfig(): INetConfig? = null
    override fun getNewRequestConfig(): INetNewRequestConfig? = null
    override fun getIdcConfig(): INetIDCConfig? = null

    companion object {
        private lateinit var instance: DriverApp

        @JvmStatic
        fun getInstance(): DriverApp = instance
    }
}
