/*
 * Callback that receives a recording error as an integer code through onError.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音错误监听
 */
interface AudioRecordErrorListener {
    fun onError(errCode:Int)
}
