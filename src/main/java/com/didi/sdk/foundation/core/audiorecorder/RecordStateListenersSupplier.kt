/*
 * Supplies new concurrent sets of recording state listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Concurrent add, remove and iteration need no external locking.
 */
internal val recordStateListenersSupplier =
    { Collections.newSetFromMap(ConcurrentHashMap<AudioRecordStateListener, Boolean>()) }
