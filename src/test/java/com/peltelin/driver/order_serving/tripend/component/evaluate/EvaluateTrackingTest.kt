/*
 * Checks that EvaluateUtil.setOptionState and VoiceAssistantOmegaUtil.reportCardSwitch each log
 * one tracking event with the expected parameters.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantOmegaUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EvaluateTrackingTest {
    @Test
    fun evaluateOptionStateAndVoiceCardEventsReachTracker() {
        ShadowLog.clear()
        EvaluateUtil.setOptionState(1)
        // A state of 2 is reported as option_state 0.
        EvaluateUtil.setOptionState(2)
        VoiceAssistantOmegaUtil.reportCardSwitch("o1")
        // A null order id leaves order_id out of the map entirely.
        VoiceAssistantOmegaUtil.reportCardSwitch(null)
        assertEquals(
            listOf("hh_evaluate_option_state {option_state=1}", "hh_evaluate_option_state {option_state=0}",
                "hh_voice_assistant_card_sw {order_id=o1}", "hh_voice_assistant_card_sw {}"),
            ShadowLog.getLogsForTag("OmegaSDK").map { it.msg })
    }
}
