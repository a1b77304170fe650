/*
 * Forwards speech-recognition calls to task objects and hands out the shared default audio source,
 * keeping no state of its own. createRecognizeTask builds a task bound to a callback, recognize
 * starts recognition on it, and setNeedCallback and release pass straight through; each
 * task-taking method does nothing when given null.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource
import com.peltelin.driver.order_serving.voiceassistant.task.AssistantRecognizeTask

object VoiceAssistantHelper {
    const val TAG = "VoiceAssistantHelper -> "

    fun setNeedCallback(task: IRecognizeTask?, needCallback: Boolean) {
        task?.setNeedCallback(needCallback)
    }

    fun release(task: IRecognizeTask?) {
        task?.release()
    }

    fun voiceDataSource(): IVoiceDataSource? {
        return DefaultAudioSource.getInstance()
    }

    fun createRecognizeTask(callback: IAssistantRecognizeCallback): IAssistantRecognizeTask {
        // The task's init() runs before the task is handed back, so callers get whatever init()
        // returns rather than the bare constructed object.
        return AssistantRecognizeTask(callback).init()
    }

    fun recognize(
        task: IAssistantRecognizeTask?,
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?
    ) {
        // Every argument reaches startAsr unchanged and unchecked, and a null task drops the
        // request silently.
        task?.startAsr(timestamp, processId, priority, recognizeTime, robotId, recognitionList)
    }
}
