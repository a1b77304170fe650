/*
 * Supplies a freshly constructed RecordFlags instance on every call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.recorder.RecordFlags

internal val recordFlagsSupplier = { RecordFlags() }
