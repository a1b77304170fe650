/*
 * Turns a JSON push message into an OrderCancelModel for the callback given at construction. Empty
 * input or an empty oid drops the message, and parse failures are logged rather than thrown.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.ApiServiceLocator
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel
import com.didi.sdk.tools.utils.StringUtil
import org.json.JSONObject

/**
 * 乘客取消订单
 */
class OrderCancelledDiPushListener(private val block: (OrderCancelModel) -> Unit): CommonDiPushListener {

    override fun getTargetMsgType(): Int {
        return 13
    }

    override fun onReceived(msg: String?) {
        if(StringUtil.isEmpty(msg)) return
        try{
            // Each field re-parses msg into a fresh JSONObject, so a malformed string throws here
            // and goes to the catch.
            val oid = JSONObject(msg).optString("oid")
            if(StringUtil.isEmpty(oid)) return
            val text = JSONObject(msg).optString("text")
            val tts = JSONObject(msg).optString("tts")
            block(OrderCancelModel(oid, text, tts))
        }catch (e: Exception){
            e.printStackTrace()
            ApiServiceLocator.getLogger().log(TAG, "parse passenger cancel err")
        }
    }


    companion object{
        private const val TAG = "OrderCancelledDiPushListener -> "
    }

}
