/*
 * Supplies new concurrent sets of recording duration listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Separate invocations return separate sets that share no entries.
 */
internal val recordDurationListenersSupplier =
    { Collections.newSetFromMap(ConcurrentHashMap<AudioRecordDurationListener, Boolean>()) }
