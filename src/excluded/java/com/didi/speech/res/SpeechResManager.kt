/*
 * Creates one shared manager that prepares speech resource storage and downloading, then hands out
 * TTS and assistant resource records read from stored preferences. init sets up the store and
 * download manager before starting a download; each getter reads its stored record and queues a
 * download for that type when the file at its path is missing.
 */
package com.didi.speech.res

import android.content.Context

import com.didi.speech.res.download.SpeechResDownloadManager
import com.didi.speech.res.store.AssistantRes
import com.didi.speech.res.store.SpeechResSP
import com.didi.speech.res.store.TTSRes

import speechlog.SpeechResLog

import java.io.File

class SpeechResManager private constructor() {

    private lateinit var appContext: Context

    companion object {

        /**
         * Kotlin lazy is synchronized by default, so concurrent first reads of instance still
         * build a single manager.
         */
        private val instanceDelegate = lazy { SpeechResManager() }

        val instance: SpeechResManager by instanceDelegate
    }

    fun init(context: Context) {
        appContext = context.applicationContext
        SpeechResLog.setLogEnabled(true)
        // init resource sp
        SpeechResSP.instance.init(context)
        SpeechResLog.d("speech res init")
        SpeechResDownloadManager.instance.init(context)
        // Runs after both the store and the download manager are initialized.
        SpeechResDownloadManager.instance.download()
    }

    /**
     * 获取TTS引擎资源
     */
    fun getTTSRes(resType: String, needDownload: Boolean = true): TTSRes {
        val time = System.currentTimeMillis()
        val ttsRes = SpeechResSP.instance.getTTSRes(resType)
        // The record is returned even when its file is absent; with needDownload false nothing is
        // queued.
        if (!File(ttsRes.path).exists() && needDownload) {
            // download
            SpeechResDownloadManager.instance.requestDownload(resType)
        }
        // Elapsed milliseconds cover the store lookup and any download request.
        val timeDelta = System.currentTimeMillis() - time
        SpeechResLog.d("$resType: get tts res cost:$timeDelta")
        return ttsRes
    }

    /**
     * 获取语音助手资源
     */
    fun getAssistantRes(resType: String, needDownload: Boolean = true): AssistantRes {
        val time = System.currentTimeMillis()
        val res = SpeechResSP.instance.getAssistantRes(resType)
        if (!File(res.path).exists() && needDownload) {
            SpeechResDownloadManager.instance.requestDownload(resType)
        }
        SpeechResLog.d(
            resType + ": get assistant res cost:" + (System.currentTimeMillis() - time)
        )
        return res
    }
}
