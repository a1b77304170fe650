package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.TTService
import com.didi.sdk.business.api.TTServiceProvider

/**
 * SPI Dependencies API Wrapper
 * 统一管理对宿主 SPI 服务的调用
 */
@Suppress("NewApi")
class SpiDepsApi {

    companion object {

        /**
         * Resolved on first use, not when the class loads. Kotlin's default lazy is synchronized,
         * so concurrent first calls get one instance.
         */
        private val reqEnv by lazy { RequestEnvService.getInstance() }

        private val ttsService by lazy { TTService.getInstance() }

        /**
         * 播放 TTS 语音（DMC 版本）
         *
         * @param voiceData 语音数据
         * @param priority 优先级
         * @param listener 回调监听器
         * @param msgId 消息 ID
         * @param extInfo 扩展信息
         */
        @JvmStatic
        fun playTtsFromDmc(
            voiceData: ByteArray,
            @TTServiceProvider.Priority priority: Int,
            listener: TTServiceProvider.Listener,
            msgId: String,
            extInfo: String?
        ): Int {
            return ttsService.play(voiceData, priority, listener, msgId, extInfo)
        }

        /**
         * 播放 TTS 语音（Trip 版本）
         *
         * @param voiceData 语音数据
         * @param priority 优先级
         * @param listener 回调监听器
         * @param msgId 消息 ID
         * @param extInfo 扩展信息
         */
        @JvmStatic
        fun playTtsFromTrip(
            voiceData: ByteArray,
            @TTServiceProvider.Priority priority: Int,
            listener: TTServiceProvider.Listener,
            msgId: String,
            extInfo: String?
        ): Int {
            // Same call as the DMC version. The two entry points differ only by name.
            return ttsService.play(voiceData, priority, listener, msgId, extInfo)
        }

        /**
         * 取消 TTS 播放任务
         *
         * @param taskId 任务 ID
         */
        @JvmStatic
        fun cancelTtsTask(taskId: Int) {
            TTService.getInstance().cancel(taskId)
        }

        /**
         * 获取 API V1 Driver 的 URL
         */
        @JvmStatic
        fun getApiV1DriverUrl() = reqEnv.getApiV1DriverUrl()
    }
}
