/*
 * Creates an empty thread-safe set for AudioRecordStateListener instances; a null listener cannot
 * be added.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object StateListenerSetFactory {
    fun createListenerSet(): MutableSet<AudioRecordStateListener> =
        Collections.newSetFromMap(ConcurrentHashMap())
}
