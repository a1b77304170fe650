/*
 * Reports the outcome of uploading a recording as a SimpleRecord. A failure also carries an error
 * number and, when there is one, the cause.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音文件上传结果监听
 */
interface AudioRecordUploadListener {
    fun onUploadSuccess(record: SimpleRecord)

    fun onUploadFail(record: SimpleRecord, errNo: Int, throwable: Throwable?)

    /**
     * 录音结果的简化模型
     */
    data class SimpleRecord(
        val fileName: String?,
        val filePath: String?,
        val fileSize: Long,
        val startTime: Long,
        val endTime: Long,
        val duration: Long,
        val orderIds: List<String>?
    )
}
