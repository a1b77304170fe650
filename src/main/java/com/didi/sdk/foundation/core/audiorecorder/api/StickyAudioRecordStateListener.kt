package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音状态监听
 */
interface StickyAudioRecordStateListener : AudioRecordStateListener {
}
