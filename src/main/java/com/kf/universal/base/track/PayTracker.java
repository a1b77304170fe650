/*
 * Sends an analytics event through OmegaSDK, first adding business id, order id, order status, car
 * level and source from the pay parameters in PayParamsHolder when they are set.
 */
package com.kf.universal.base.track;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class PayTracker {
    public static void trackEvent(String eventKey) {
        trackEvent(eventKey, null);
    }

    public static void trackEvent(String eventKey, Map<String, Object> params){
        UniversalPayParams data = PayParamsHolder.INSTANCE.getPayParams();
        if(data != null){
            // A null map is replaced only when pay data exists; otherwise null goes to OmegaSDK as
            // given.
            if(params == null){
                params = new HashMap<>();
            }
            // Writes into the caller's map, overwriting any same-named entries the caller
            // supplied.
            params.put(PayKeys.ParamKeys.businessId, data.bid);
            params.put(PayKeys.ParamKeys.orderId, data.oid);
            params.put(PayKeys.ParamKeys.orderStatus, data.orderStatus);
            params.put(PayKeys.ParamKeys.carLevel, data.carLevel);
            // Example: isPrepay true sends source 1 whatever data.source holds.
            params.put(PayKeys.ParamKeys.source, data.isPrepay ? 1 : data.source);
        }
        OmegaSDK.trackEvent(eventKey, params);
    }
}
