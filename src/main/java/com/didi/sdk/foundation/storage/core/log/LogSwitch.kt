/*
 * One process-wide switch behind getInstance, volatile so a change on any thread is seen by all
 * threads.
 */
package com.didi.sdk.foundation.storage.core.log

/**
 * The storage module's logcat switch; off until turned on.
 */
class LogSwitch private constructor() {

    @Volatile
    var isEnabled: Boolean = false

    companion object {
        private val INSTANCE = LogSwitch()

        @JvmStatic
        fun getInstance(): LogSwitch = INSTANCE
    }
}
