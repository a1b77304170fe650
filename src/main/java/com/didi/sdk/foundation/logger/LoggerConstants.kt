package com.didi.sdk.foundation.logger

/**
 * Default log tag.
 */
internal const val DEFAULT_LOG_TAG = "default_main"

/**
 * Default log file name.
 */
internal const val DEFAULT_LOG_FILE = "default"
