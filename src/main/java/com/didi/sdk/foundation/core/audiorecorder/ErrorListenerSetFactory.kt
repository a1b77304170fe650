/*
 * Creates error listener sets that can be added to, removed from and iterated concurrently without
 * ConcurrentModificationException.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object ErrorListenerSetFactory {
    fun createListenerSet(): MutableSet<AudioRecordErrorListener> =
        Collections.newSetFromMap(ConcurrentHashMap())
}
