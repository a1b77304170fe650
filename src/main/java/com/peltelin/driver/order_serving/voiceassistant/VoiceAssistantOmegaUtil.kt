/*
 * Sends one analytics event when the voice assistant card is switched, tagged with the order id
 * when one is known.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.business.api.OmegaService
import kotlin.jvm.JvmStatic

class VoiceAssistantOmegaUtil {
    companion object {
        @JvmStatic
        fun reportCardSwitch(orderId: String?) {
            val omegaMap = mutableMapOf<String, Any>()
            // With a null orderId the event is still tracked, just with an empty map.
            if (orderId != null) {
                omegaMap["order_id"] = orderId
            }
            OmegaService.getInstance().track(
                "hh_voice_assistant_card_sw",
                omegaMap
            )
        }
    }
}
