/*
 * Lifecycle contract for a recognition task: init returns an IRecognizeTask, and cancelling takes
 * a callback flag.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IRecognizeTask {

    fun cancelRecognizeTask(needCallback: Boolean)

    fun setNeedCallback(needCallback: Boolean)


    fun init(): IRecognizeTask

    fun release()

}
