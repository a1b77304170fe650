/*
 * Turns a seconds count into minutes plus leftover seconds, formatted through a string resource
 * from the app context.
 */
package com.didi.sdk.foundation.map.util

import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit

@Suppress("NewApi")
object TimeUtil {
    
    @Suppress("DEPRECATION")
    @JvmStatic
    fun changeTimeToStr(timeUnitSecond: Long): String {
        // Negative input is treated as zero.
        val second = if (timeUnitSecond >= 0) timeUnitSecond else 0
        val minute = TimeUnit.SECONDS.toMinutes(second)
        // For 125 seconds: minute 2, remainder 5.
        return String.format(
            AppContextProvider.getInstance().appContext
                .getString(R.string.common_txt_minute_second),
            minute, second - TimeUnit.MINUTES.toSeconds(minute)
        )
    }
}
