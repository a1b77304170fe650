/*
 * Entry point, kept as a singleton through InstanceCache, which reaches its private constructor
 * reflectively. It places the host's tracking and pay providers into static holders, where other
 * code reads them.
 */
package com.kf.universal.base.pay;

import android.content.Context;

import com.kf.universal.base.cache.InstanceCache;
import com.kf.universal.base.holder.ParamsProviderHolder;
import com.kf.universal.base.holder.PayServiceHolder;
import com.kf.universal.base.pay.provider.PayParamsProvider;
import com.kf.universal.base.pay.provider.TrackParamsProvider;

import java.util.HashMap;

/**
 * Service入口类
 */
public class PayService {

    private PayService() {

    }

    public static PayService getInstance() {
        return InstanceCache.getInstance(PayService.class);
    }

    /**
     * 注册埋点需要的参数
     * @param trackParams
     */
    public void registerParamsProvider(TrackParamsProvider trackParams) {
        // Wraps the caller's provider so the tracking params always contain a token key. The
        // caller's values are added after that key, so a token the caller supplies overrides it. A
        // null provider yields only an empty token.
        ParamsProviderHolder.setParamsProvider(new TrackParamsProvider() {
            @Override
            public HashMap<String, Object> getTrackParams(Context context) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", getToken(context));
                HashMap<String, Object> temp = null;
                if (trackParams != null) {
                    temp = trackParams.getTrackParams(context);
                }
                if (temp != null) map.putAll(temp);
                return map;
            }

            @Override
            public String getToken(Context context) {
                return trackParams == null ? "" : trackParams.getToken(context);
            }
        });
    }


    /**
     * 注册所需的参数
     * @param payService
     */
    public void registerPayService(PayParamsProvider payService) {
        // Stored exactly as given, without wrapping, so passing null clears it.
        PayServiceHolder.setPayService(payService);
    }

}
