/*
 * Returns a new concurrent set of mic permission callbacks, so registration and iteration may
 * happen on different threads.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object MicPermissionCallbackSetFactory {
    fun createListenerSet(): MutableSet<MicPermissionCheckCallback> =
        Collections.newSetFromMap(ConcurrentHashMap())
}
