/*
 * Receives push messages of one type, parses each JSON payload with Gson into a dialog model and
 * hands the result to BannerManager.show.
 */
package com.didi.sdk.business.core.home.receiver

import com.didi.sdk.business.api.ApiServiceLocator
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.home.component.widgets.banner.BannerManager
import com.didi.sdk.business.core.home.model.HomeCenterDialogModel
import com.didi.sdk.business.core.home.model.HomeCenterDialogMsg
import com.google.gson.Gson

class HomeCenterDialogDmcReceiver : DmcDiPushListener<HomeCenterDialogMsg> {

    /**
     * Only one type is registered, and the log line in onReceived reads element 0 of this array.
     */
    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(991003)
    }

    override fun onReceived(dmcMsg: DmcMsg<HomeCenterDialogMsg>) {
        // Messages with null content or null msgJson are skipped without logging, while a payload
        // that fails to parse still reaches show as null.
        dmcMsg.content?.msgJson?.let {
            ApiServiceLocator.logger.log("HomeDmcDialogManager -> ", "homeCenterDialog dmc msgType = ${getTargetMsgTypes()[0]}, msgJson = ${it}")
            BannerManager.show(parseFromDmcJson(it))
        }
    }

    // Returns null when the JSON cannot be parsed.
    private fun parseFromDmcJson(msgJson: String): HomeCenterDialogModel? {
        return try {
            Gson().fromJson(msgJson, HomeCenterDialogModel::class.java)
        } catch (e: Throwable) {
            null
        }
    }
}
