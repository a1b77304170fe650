package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.ActivityTracker
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.core.broadorder.BroadOrderRecovery
import com.lorretro.libdynamic.casper.init.casperCardsPreviewDownload
import com.lorretro.libdynamic.casper.init.initLoaderCache
import com.lorretro.libdynamic.casper.init.refreshOnActivityChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The application: keeps its running instance and does the start-up work of the modules. */
class DriverApp : Application() {

    /** The casper start-up tasks, run off the main thread. */
    internal lateinit var casperStart: Job

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContextProvider.getInstance().setAppContext(this)
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
        AppStateService.getInstance().addForegroundStateChangeListener(broadOrderRecovery)
        casperStart = CoroutineScope(Dispatchers.IO).launch {
            initLoaderCache()
            casperCardsPreviewDownload()
            refreshOnActivityChanged()
        }
    }

    companion object {
        private lateinit var instance: DriverApp

        /** Recovers the broad order when the app comes back to the foreground; one for the process. */
        private val broadOrderRecovery = BroadOrderRecovery()

        @JvmStatic
        fun getInstance(): DriverApp = instance
    }
}
