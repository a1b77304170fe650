/*
 * A Kotlin singleton with a private constructor; Java callers reach its instance through the
 * @JvmStatic getInstance.
 */
package com.didi.sdk.business.core.locationreport.api

/**
 * The location-report business service.
 */
class LocationReportBusinessService private constructor() {
    companion object {
        private val INSTANCE = LocationReportBusinessService()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
