/*
 * Turns an RPC callback into a typed result. A response whose errno is 0 has its data parsed as
 * JSON into the response class and passed to onSuccess. A nonzero errno, a failed parse, a
 * transport error or any exception ends in onFail. Failures that carry no server code use -1 and a
 * localized network-failure message.
 */
package com.kf.universal.base.http.callback;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcService;
import com.google.gson.JsonElement;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.JsonUtil;
import com.kf.universal.pay.onecar.R;

import java.io.IOException;

/**
 * Callback，封装Response校验
 */

public class HttpCallback<T> implements RpcService.Callback {

    private final Context context;//Context
    private final Class<T> responseClass;//处理字段数据的实体
    private final PayServiceCallback<T> callback;//处理校验后的结果
    /**
     * Appears only in log messages.
     */
    private String requestName = "";

    public HttpCallback(Context context, Class<T> responseClass, PayServiceCallback<T> callback) {
        this.responseClass = responseClass;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        // Requires the RPC layer to deliver a BaseResponse; any other type throws
        // ClassCastException here, outside the catch in handleResponse.
        handleResponse((BaseResponse) data);
    }

    @Override
    public void onFailure(IOException e) {
        LogUtil.d(TAG, "fail [" + requestName + "] : " + e.getMessage());
        if (callback != null) {
            callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
        }
    }

    public void handleResponse(BaseResponse result) {
        try {
            if (result.errno == 0) {
                JsonElement data = result.data;
                // Missing data becomes an empty JSON object, so the parser always gets a string
                // and never null.
                String resultData = "{}";
                if (data != null) {
                    resultData = data.toString();
                }
                LogUtil.d(TAG, "success [" + requestName + "] : " + resultData);
                if (callback != null) {
                    T obj = JsonUtil.objectFromJson(resultData, responseClass);
                    // A null parse result is reported as a network failure with code -1.
                    if (obj != null) {
                        callback.onSuccess(obj);
                    } else {
                        callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
                    }
                }
            } else {
                LogUtil.d(TAG, "fail [" + requestName + "] : " + result.errno + " - " + result.errmsg);
                if (callback != null) {
                    callback.onFail(new Error(result.errno, result.errmsg));
                }
            }
        } catch (Exception e) {
            // Any exception, including one thrown by the callback's own onSuccess, becomes a -1
            // failure.
            e.printStackTrace();
            if (callback != null) {
                callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
            }
        }
    }

    private static final String TAG = "HttpCallback";
}
