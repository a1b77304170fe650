/*
 * An internal singleton that gives the recorder its shared collaborators: a logger read on each
 * access, a RecordRegistrar that writes status flags, and a RecordTracker that sends recorder
 * events through OmegaTracker. The registrar and the tracker are created once, when the object is
 * first used.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.foundation.core.audiorecorder.recorder.RecordFlags

/**
 * 录音服务的内部上下文：日志、录音数据登记器和埋点。
 */
internal object AudioRecordContext {

    /**
     * A getter, so each access returns LogService's current instance rather than a stored one.
     */
    val logger: LogService
        get() = LogService.getInstance()

    /**
     * recordFlagsSupplier is called only once, so every mark writes to the same RecordFlags
     * object.
     */
    val recordRegistrar = RecordRegistrar(recordFlagsSupplier())

    val tracker = RecordTracker(OmegaTracker.getInstance())
}

/**
 * 录音数据登记器：把录音、可用、登录和行程服务状态记在 RecordFlags 上。
 */
internal class RecordRegistrar(val flags: RecordFlags) {
    /**
     * Each pair sets one flag to true or false without reading it first, so marking twice leaves
     * the same state.
     */
    fun markRecording() { flags.isRecording = true }
    fun markNotRecording() { flags.isRecording = false }
    fun markAvailable() { flags.isAvailable = true }
    fun markUnavailable() { flags.isAvailable = false }
    fun markLoggedIn() { flags.isLoggedIn = true }
    fun markLoggedOut() { flags.isLoggedIn = false }
    fun markServing() { flags.isServing = true }
    fun markNotServing() { flags.isServing = false }
}

/**
 * 录音服务的埋点，交给业务埋点 OmegaTracker。
 */
internal class RecordTracker(private val omega: OmegaTracker) {

    fun trackMicPermission(granted: Boolean) =
        omega.trackEvent("audio_record_mic_permission", mapOf("granted" to granted))

    fun trackUploadSuccess(result: RecordResult) =
        omega.trackEvent("audio_record_upload_success", recordParams(result))

    /**
     * Adds errno and the throwable's text to the record params; a null throwable is sent as a null
     * error value.
     */
    fun trackUploadFailure(result: RecordResult, errNo: Int, throwable: Throwable?) =
        omega.trackEvent("audio_record_upload_fail",
            recordParams(result) + mapOf("errno" to errNo, "error" to throwable?.toString()))

    fun trackLoginState(isLogin: Boolean) =
        omega.trackEvent("audio_record_login_state", mapOf("is_login" to isLogin))

    fun trackOnlineState(isOnline: Boolean, triggeredBySetOnline: Boolean) =
        omega.trackEvent("audio_record_online_state",
            mapOf("is_online" to isOnline, "by_set_online" to triggeredBySetOnline))

    /**
     * Order ids are joined with commas, so ids 1 and 2 are sent as "1,2"; a null list sends null.
     */
    private fun recordParams(result: RecordResult) = mapOf(
        "file_name" to result.fileName,
        "file_size" to result.fileSize,
        "duration" to result.duration,
        "order_ids" to result.orderIds?.joinToString(",")
    )
}
