/*
 * Makes a fresh concurrent set for login state change listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object LoginStateListenerSetFactory {
    /**
     * Duplicates are ignored via equals/hashCode, and adding null throws NullPointerException.
     */
    fun createListenerSet(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> =
        Collections.newSetFromMap(ConcurrentHashMap())
}
