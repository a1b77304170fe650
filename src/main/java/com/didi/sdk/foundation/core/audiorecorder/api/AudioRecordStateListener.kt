/*
 * Callbacks for the recorder's start, resume, pause and stop transitions.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音状态监听
 */
interface AudioRecordStateListener {
    fun onAudioRecordStart()

    fun onAudioRecordResume()

    fun onAudioRecordPause()

    fun onAudioRecordStop()
}
