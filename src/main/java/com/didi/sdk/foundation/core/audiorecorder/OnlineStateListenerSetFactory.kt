/*
 * Supplies a fresh thread-safe set for online state change listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object OnlineStateListenerSetFactory {
    /**
     * Iteration is weakly consistent and may miss concurrent changes.
     */
    fun createListenerSet(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> =
        Collections.newSetFromMap(ConcurrentHashMap())
}
