package com.peltelin.driver.app

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import com.didi.map.sdk.assistant.ContextHolder
import com.didi.sdk.business.api.ActivityTracker
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.core.broadorder.BroadOrderRecovery
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetInitCallBack
import com.didi.sdk.foundation.net.core.initconfig.INetConfig
import com.didi.sdk.foundation.net.core.initconfig.INetIDCConfig
import com.didi.sdk.foundation.net.core.initconfig.INetNewRequestConfig
import com.didichuxing.bigdata.dp.locsdk.DNetWorkUtils
import com.lorretro.libdynamic.casper.init.casperCardsPreviewDownload
import com.lorretro.libdynamic.casper.init.initLoaderCache
import com.lorretro.libdynamic.casper.init.refreshOnActivityChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The application: keeps its running instance and does the start-up work of the modules. */
class DriverApp : Application(), NetInitCallBack {

    /** The casper start-up tasks, run off the main thread. */
    internal lateinit var casperStart: Job

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContextProvider.getInstance().setAppContext(this)
        ContextHolder.setContext(this)
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
        NetRequestManager.getInstance().init(this)
        DNetWorkUtils.getInstance().startListening()
        AppStateService.getInstance().addForegroundStateChangeListener(broadOrderRecovery)
        casperStart = CoroutineScope(Dispatchers.IO).launch {
            initLoaderCache()
            casperCardsPreviewDownload()
            refreshOnActivityChanged()
        }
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

        /** Recovers the broad order when the app comes back to the foreground; one for the process. */
        private val broadOrderRecovery = BroadOrderRecovery()

        @JvmStatic
        fun getInstance(): DriverApp = instance
    }
}
