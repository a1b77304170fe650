/*
 * Receives push messages of type 3300, logs each raw payload, and parses travel_id and text into a
 * TravelCancelModel for the callback given at construction. Messages with empty input or an empty
 * travel_id are dropped, and parse errors are logged without a stack trace.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.ApiServiceLocator
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import com.didi.sdk.tools.utils.StringUtil
import org.json.JSONObject

/**
 * 行程取消的通知
 */
class TravelCancelMsgDiPushListener(private val block: (TravelCancelModel) -> Unit): CommonDiPushListener {

    override fun getTargetMsgType(): Int {
        return 3300
    }

    override fun onReceived(msg: String?) {
        ApiServiceLocator.getLogger().log(TAG, "commonMsgType = ${getTargetMsgType()}, data = $msg")
        parseFromPushMsg(msg = msg)
    }

    /**
     * 解析行程取消消息
     */
    private fun parseFromPushMsg(msg: String?){
        if(StringUtil.isEmpty(msg)) return
        try{
            // The payload is parsed once, and both fields are read from the same object.
            val obj = JSONObject(msg!!)
            val travelId = obj.optString("travel_id")
            val text = obj.optString("text")
            if(StringUtil.isEmpty(travelId)) return
            block(TravelCancelModel(travelId, text))
        }catch (e: Exception){
            ApiServiceLocator.getLogger().log(TAG, "parse error")
        }
    }

    companion object{
        private const val TAG = "TravelCancelMsgDiPushListener -> "
    }

}
