/*
 * Wraps a SpeechSynthesizer so text can be spoken per task, setting volume, speed, model assets
 * and the music audio stream when constructed, while initSynthesizer runs initEngine separately.
 * Each play records its task id as currentTaskId and builds a SynthesizerCallback from that id,
 * the per-call listener and the shared taskCallback. A busy result gets one cancel and one retry,
 * and any other nonzero code reports onError and returns false. cancelTask compares against
 * currentTaskId to decide whether a positive id may stop playback.
 */
package com.didi.sdk.foundation.tts.engine

import android.content.Context
import android.media.AudioManager
import androidx.annotation.NonNull
import com.didi.sdk.foundation.tts.R
import com.didi.speechsynthesizer.SpeechSynthesizer
import com.didi.speechsynthesizer.config.SpeechConstants
import com.didi.speechsynthesizer.publicutility.Utils
import kp.Logger
import kp.TaskCallback

internal class TextToSpeechSynthesizer(private val context: Context) {
    private val speechSynthesizer: SpeechSynthesizer
    /**
     * Read from resources on first use; text containing this string goes to synthesizeDomainVoice
     * instead of synthesizeAndSpeak.
     */
    private val mDomainKeyWords: String by lazy { context.resources.getString(R.string.tts_domain_send_some_passenger) }
    /**
     * Stays -1 until the first play and is set again on a retry; cancelTask matches it only when
     * it and the requested id are both positive.
     */
    private var currentTaskId = -1

    private var taskCallback: TaskCallback? = null
    fun setTaskCallback(callback: TaskCallback?) {
        this.taskCallback = callback
    }

    init {
        // This construction-time callback carries task id -1 and no listener or task callback.
        speechSynthesizer = SpeechSynthesizer.newInstance(
            1, context, SynthesizerCallback(-1, null, null)
        )
        // 设置合成音量
        speechSynthesizer.setParam("vol", "115")
        // 设置播放语速
        speechSynthesizer.setParam("spd", "125")
        // 设置声音库、文本库模型
        speechSynthesizer.setParam("/tts/speech_chn_didi",
            Utils.AssetsFileToString(context, SpeechConstants.TTS_SPEECH_MODLE))

        speechSynthesizer.setParam("/tts/text_hts_didi.dat", Utils.AssetsFileToString(context, SpeechConstants.TTS_TEXT_MODLE))

        speechSynthesizer.setParam("param_stream_type", AudioManager.STREAM_MUSIC)
    }

    fun initSynthesizer() {
        val result = speechSynthesizer.initEngine()
        Logger.i("init tts engine: $result")
    }

    fun playTts(@NonNull words: String, taskId: Int, listener: SynthesizerListener? = null): Boolean {
        return playWithRetry(words, taskId, listener, true)
    }

    /**
     * playTts passes true and the recursive call passes false, so there are at most two attempts:
     * if doPlay returns 2003 twice, the engine is cancelled once, then onError fires and false is
     * returned.
     */
    private fun playWithRetry(@NonNull words: String, taskId: Int, listener: SynthesizerListener?, needRetry: Boolean = false): Boolean {
        currentTaskId = taskId
        val result = doPlay(words, taskId, listener)
        return when (result) {
            0 -> {
                true
            }
            ERR_ENGINE_IS_BUSY_NOW -> {
                if (needRetry) {
                    Logger.i("engine busy for task: $taskId, code = $result")
                    // Stops the engine's current speech before the single retry.
                    speechSynthesizer.cancel()
                    playWithRetry(words, taskId, listener, false)
                } else {
                    Logger.i("engine failed to retry for task: $taskId, code = $result")
                    listener?.onError(taskId)
                    false
                }
            }
            else -> {
                Logger.i("engine failed to play tts task: $taskId, code = $result")
                listener?.onError(taskId)
                false
            }
        }
    }

    private fun doPlay(words: String, taskId: Int, listener: SynthesizerListener?): Int {
        return if (words.contains(mDomainKeyWords)) {
            Logger.i("engine play domain tts task: $taskId ~ $words")
            speechSynthesizer.synthesizeDomainVoice(words, null, SynthesizerCallback(taskId, listener, taskCallback))
        } else {
            Logger.i("engine play tts task: $taskId ~ $words")
            speechSynthesizer.synthesizeAndSpeak(words, true, SynthesizerCallback(taskId, listener, taskCallback))
        }
    }

    fun cancelTask(taskId: Int): Int? {
        // a negative id cancels unconditionally, a positive one only if it is the current task
        val id = when {
            taskId < 0 -> taskId
            taskId > 0 && currentTaskId > 0 && currentTaskId == taskId -> taskId
            else -> null
        }
        // If neither rule matches, nothing is notified or cancelled.
        id ?: return null

        Logger.i("engine cancel $taskId")
        taskCallback?.onCancel(id)
        speechSynthesizer.cancel()
        return id
    }

    @Synchronized
    fun release() {
        speechSynthesizer.releaseSynthesizer()
    }

    companion object {
        /**
         * Return code from the engine that leads playWithRetry to cancel once and retry.
         */
        private const val ERR_ENGINE_IS_BUSY_NOW = 2003
    }
}
