/*
 * Supplies a new empty thread-safe set for duration listeners on each call, backed by a
 * ConcurrentHashMap.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object DurationListenerSetFactory {
    fun createListenerSet(): MutableSet<AudioRecordDurationListener> =
        Collections.newSetFromMap(ConcurrentHashMap())
}
