package com.peltelin.driver.app

import android.app.Application
import com.didi.map.sdk.assistant.ContextHolder
import com.didi.sdk.business.api.ActivityTracker
import com.didi.sdk.business.api.AppContextProvider
import com.didichuxing.bigdata.dp.locsdk.DNetWorkUtils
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
        ContextHolder.setContext(this)
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
        DNetWorkUtils.getInstance().startListening()
        casperStart = CoroutineScope(Dispatchers.IO).launch {
            initLoaderCache()
            casperCardsPreviewDownload()
            refreshOnActivityChanged()
        }
    }

    companion object {
        private lateinit var instance: DriverApp

        @JvmStatic
        fun getInstance(): DriverApp = instance
    }
}
