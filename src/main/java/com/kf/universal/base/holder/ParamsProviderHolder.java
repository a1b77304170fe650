/*
 * Holds one process-wide TrackParamsProvider in a static field; each set replaces the previous
 * one, and get returns null before any set.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.pay.provider.TrackParamsProvider;

public class ParamsProviderHolder {

    private static TrackParamsProvider paramsProvider;

    public static TrackParamsProvider getParamsProvider() {
        return paramsProvider;
    }

    public static void setParamsProvider(TrackParamsProvider paramsProvider) {
        ParamsProviderHolder.paramsProvider = paramsProvider;
    }

}
