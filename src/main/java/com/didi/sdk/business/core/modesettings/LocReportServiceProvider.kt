/*
 * Provides the location-report business service as a function; each invoke delegates to
 * getInstance without storing the result.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.core.locationreport.api.LocationReportBusinessService

internal object LocReportServiceProvider: () -> LocationReportBusinessService {

    override fun invoke() = LocationReportBusinessService.getInstance()


}
