/*
 * Starts the app's process-wide services when the process is created, and answers the net layer's
 * questions about the app. onCreate records the running instance and hands the app to the context
 * holders. It then starts the net layer and the network listener, attaches two foreground
 * listeners, and launches the casper loader work on a background coroutine. The same object is the
 * NetInitCallBack, whose getNetConfig builds the server config from the saved base address on each
 * call. The companion keeps the single instance and the foreground listeners for the whole
 * process.
 */
package com.peltelin.driver.app

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import com.didi.map.sdk.assistant.ContextHolder
import com.didi.sdk.business.api.ActivityTracker
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.core.broadorder.BroadOrderRecovery
import com.didi.sdk.business.core.msg.msghandle.RegisterPushControlApollo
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
        // Set before any other start-up step, so getInstance works from here on; read before
        // onCreate, it throws, since instance is lateinit.
        instance = this
        AppContextProvider.getInstance().setAppContext(this)
        ContextHolder.setContext(this)
        // Loading the push-control switch registers its toggle listener, so no change is missed.
        RegisterPushControlApollo.registerPushParamControl
        // Registered in onCreate, before any activity exists, so the tracker sees every activity
        // the process creates.
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
        // The app itself goes to the net layer; it also implements NetInitCallBack, whose methods
        // follow below.
        NetRequestManager.getInstance().init(this)
        DNetWorkUtils.getInstance().startListening()
        // Both listeners are companion values, so each is one object for the whole process and is
        // added once per onCreate.
        AppStateService.getInstance().addForegroundStateChangeListener(broadOrderRecovery)
        AppStateService.getInstance().addForegroundStateChangeListener(netForegroundState)
        // The coroutine runs in a scope of its own, bound to no activity, on the IO dispatcher.
        // The three steps run one after another in this one coroutine, and the Job is kept so it
        // can be joined or cancelled. Reading casperStart before onCreate throws.
        casperStart = CoroutineScope(Dispatchers.IO).launch {
            initLoaderCache()
            casperCardsPreviewDownload()
            refreshOnActivityChanged()
        }
    }

    // The net layer's init callback: the server is the setting KEY_BASE_URL of the app's shared
    // preferences NET_SETTINGS, read when a request is built; while it is empty there is no server
    // config. The app has no IDC or new request client.
    override fun showTips(tipsMsg: String?) = ToastService.getInstance().showToast(tipsMsg)
    override fun getLogFiles(): List<String>? = null
    override fun getAppName(): String? = AppInfoService.getInstance().appName
    /**
     * The infix and binds tighter than !=, so this tests the masked bits: flags holding
     * FLAG_DEBUGGABLE give a non-zero mask and true.
     */
    override fun isDebuggable(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    override fun getAppContext(): Context? = this
    /**
     * Read afresh on every call, so a newly saved address applies to the next request built. An
     * empty string counts as none, and a new INetConfig wraps the address each time.
     */
    override fun getNetConfig(): INetConfig? =
        getSharedPreferences(NET_SETTINGS, MODE_PRIVATE).getString(KEY_BASE_URL, null)?.takeIf { it.isNotEmpty() }
            ?.let { url -> object : INetConfig { override fun getBaseUrl() = url } }
    override fun getNewRequestConfig(): INetNewRequestConfig? = null
    override fun getIdcConfig(): INetIDCConfig? = null

    companion object {
        /** The shared preferences that hold the app's net settings, and the business server's address in them. */
        const val NET_SETTINGS = "net"
        const val KEY_BASE_URL = "base_url"

        private lateinit var instance: DriverApp

        /** Recovers the broad order when the app comes back to the foreground; one for the process. */
        private val broadOrderRecovery = BroadOrderRecovery()

        /** Tells the net layer when the app leaves the foreground and comes back, for its background header. */
        private val netForegroundState = AppStateServiceProvider.ForegroundStateChangeListener { state ->
            if (state == AppStateServiceProvider.STATE_FOREGROUND) NetRequestManager.getInstance().enterForeground()
            else NetRequestManager.getInstance().enterBackground()
        }

        /**
         * JvmStatic lets Java call DriverApp.getInstance() without going through Companion.
         */
        @JvmStatic
        fun getInstance(): DriverApp = instance
    }
}
