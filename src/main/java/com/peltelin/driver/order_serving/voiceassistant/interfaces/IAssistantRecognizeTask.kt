/*
 * Adds a call that starts speech recognition to the recognize-task contract.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IAssistantRecognizeTask : IRecognizeTask {


    fun startAsr(timestamp: Long, processId: String?, priority: Int, recognizeTime: Int, robotId: Int, recognitionList: List<String?>?)

}
