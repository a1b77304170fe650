/*
 * Receives push messages of type 303, logs every raw payload, then parses the oid into an
 * OrderPaidModel for the callback given at construction. Empty input or an empty oid ends handling
 * silently, and invalid JSON is logged rather than thrown.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.ApiServiceLocator
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.tools.utils.StringUtil
import org.json.JSONObject

/**
 * 乘客付完款的通知
 */
class OrderPayMsgDiPushListener(private val block: (OrderPaidModel) -> Unit): CommonDiPushListener {

    override fun getTargetMsgType(): Int {
        return 303
    }

    override fun onReceived(msg: String?) {
        // Logging comes before parsing, so payloads that later fail to parse still appear in the
        // log.
        ApiServiceLocator.getLogger().log(TAG, "commonMsgType = ${getTargetMsgType()}, data = $msg")
        parseFromPushMsg(msg = msg)
    }

    /**
     * 解析订单支付消息
     */
    private fun parseFromPushMsg(msg: String?){
        if(StringUtil.isEmpty(msg)) return
        try{
            val oid = JSONObject(msg!!).optString("oid")
            if(StringUtil.isEmpty(oid)) return
            block(OrderPaidModel(oid))
        }catch (e: Exception){
            e.printStackTrace()
            ApiServiceLocator.getLogger().log(TAG, "parse error")
        }
    }

    companion object{
        private const val TAG = "OrderPayMsgDiPushListener -> "
    }

}
