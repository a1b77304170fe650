package com.peltelin.driver.app

import android.app.Application

/** The application: keeps its running instance and does the start-up work of the modules. */
class DriverApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: DriverApp

        @JvmStatic
        fun getInstance(): DriverApp = instance
    }
}
