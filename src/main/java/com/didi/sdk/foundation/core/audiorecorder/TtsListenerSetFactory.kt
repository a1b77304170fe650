/*
 * Builds a concurrent set for Tts listeners, backed by the keys of a ConcurrentHashMap.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object TtsListenerSetFactory {
    /**
     * Removing elements while iterating does not throw.
     */
    fun createListenerSet(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> =
        Collections.newSetFromMap(ConcurrentHashMap())
}
