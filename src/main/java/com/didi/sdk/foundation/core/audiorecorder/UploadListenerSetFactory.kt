/*
 * Creates a fresh upload listener set whose add, remove and contains calls can run from several
 * threads at once.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object UploadListenerSetFactory {
    fun createListenerSet(): MutableSet<AudioRecordUploadListener> =
        Collections.newSetFromMap(ConcurrentHashMap())
}
