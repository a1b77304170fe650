package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.ActivityTracker
import com.didi.sdk.business.api.AppContextProvider

/** The application: keeps its running instance and does the start-up work of the modules. */
class DriverApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContextProvider.getInstance().setAppContext(this)
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
    }

    companion object {
        private lateinit var instance: DriverApp

        @JvmStatic
        fun getInstance(): DriverApp = instance
    }
}
