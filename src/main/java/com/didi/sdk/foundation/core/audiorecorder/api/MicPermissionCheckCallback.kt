/*
 * Exactly one of the two callbacks answers a microphone permission check.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 麦克风权限状态监听
 */
interface MicPermissionCheckCallback {
    fun onGranted()

    fun onDenied()
}
