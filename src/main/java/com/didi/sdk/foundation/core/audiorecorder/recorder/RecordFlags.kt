/*
 * Shared state of four flags, each @Volatile so that a write on one thread is seen by readers on
 * other threads.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder

/**
 * 录音相关的状态标记：是否正在录音、是否可录音（麦克风已授权或已出车）、是否已登录、是否在行程服务中。
 */
class RecordFlags {
    @Volatile
    var isRecording = false

    @Volatile
    var isAvailable = false

    @Volatile
    var isLoggedIn = false

    @Volatile
    var isServing = false
}
