/*
 * Callback that receives a recording's duration as an Int through onDuration.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音时长的监听
 */
interface AudioRecordDurationListener {
    fun onDuration(duration:Int)
}
