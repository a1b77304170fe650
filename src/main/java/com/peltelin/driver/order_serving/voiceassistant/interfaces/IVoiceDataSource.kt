package com.peltelin.driver.order_serving.voiceassistant.interfaces

/**
 * 语音数据源
 */
interface IVoiceDataSource {

    /**
     * Callers must handle a null frame from fetchPcm16kVoiceFrame, even after start().
     */
    fun start()

    // 取一帧 16k PCM 语音数据，取不到时返回 null
    fun fetchPcm16kVoiceFrame(): ByteArray?

    fun stop()

}
