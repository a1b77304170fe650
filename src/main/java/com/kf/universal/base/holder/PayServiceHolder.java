/*
 * Holds one process-wide PayParamsProvider in a static field; each set replaces the previous one,
 * and get returns null before any set.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.pay.provider.PayParamsProvider;

public class PayServiceHolder {

    private static PayParamsProvider payService;

    public static PayParamsProvider getPayService() {
        return payService;
    }

    public static void setPayService(PayParamsProvider payService) {
        PayServiceHolder.payService = payService;
    }
}
