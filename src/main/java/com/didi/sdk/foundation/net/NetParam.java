/*
 * Describes one request as an immutable value: its method, base URL, path, parameters, retry,
 * logging, silence, callback thread and optional trace id. Values are made through Builder, which
 * starts either from defaults or from an existing NetParam, and build() copies the builder's
 * fields into final fields. clone() and newBuilder() use that same round trip, so a request is
 * changed by copying it, not by editing it. Only tag stays mutable, and it is exposed through
 * getTag for the request observer.
 */
package com.didi.sdk.foundation.net;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didi.sdk.foundation.net.biz.NetRequestObserver;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 通过 Builder 进行方式创建
 */
public final class NetParam implements Cloneable, NetRequestObserver.RequestTagProvider {

    // 静默请求
    public final boolean silent;

    // 请求参数
    public final Map<String, Object> params;

    // 是否允许重试
    public final boolean allowRetry;

    // 是否打印日志
    public final boolean enableLog;

    // 请求方式
    public final NetRequestType requestType;

    // 请求的 baseUrl
    public final String baseUrl;

    // 请求地址，放到请求的最后部分
    public final String path;

    // 请求收到response后回调的线程，默认主线程
    public final ThreadType threadType;
    /**
     * Null unless the builder was given a trace id.
     */
    @Nullable
    public final String traceId;

    // 请求的 tag
    public Object tag;

    public NetParam(Builder builder) {
        this.requestType = builder.requestType;
        this.baseUrl = builder.baseUrl;
        this.path = builder.path;
        // unmodifiableMap wraps the builder's own HashMap as a read-only view, not a copy, so
        // params added to the same builder after build() show through in this instance.
        this.params = Collections.unmodifiableMap(builder.params);
        this.allowRetry = builder.allowRetry;
        this.enableLog = builder.enableLog;
        this.silent = builder.silent;
        this.threadType = builder.threadType;
        this.traceId = builder.traceId;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public boolean isBaseUrlEmpty() {
        return TextUtils.isEmpty(baseUrl);
    }

    @Override
    public NetParam clone() {
        // Rebuilds through a new Builder, which gives a fresh map and the same field values. The
        // tag is left null because Builder has no tag field.
        return newBuilder().build();
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public boolean isAllowRetry() {
        return allowRetry;
    }

    public String getPath() {
        return path;
    }

    @Nullable
    public String getTraceId() {
        return traceId;
    }

    public NetRequestType getRequestType() {
        return requestType;
    }

    public boolean isSilent() {
        return silent;
    }

    public ThreadType getThreadType() {
        return threadType;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public static class Builder {
        public final Map<String, Object> params = new HashMap<>();

        public NetRequestType requestType = NetRequestType.getDefault();

        /**
         * Read from NetSpiDepsApi each time a Builder is created, so a change to the default base
         * URL affects only builders made afterwards.
         */
        public String baseUrl = NetSpiDepsApi.getDefaultBaseUrl();

        public String path;

        public boolean allowRetry = true;

        public ThreadType threadType = ThreadType.MAIN;

        public boolean enableLog = true;

        public boolean silent = false;

        public String traceId;

        public Builder() {

        }

        /**
         * Copies every field except tag. Params are copied into this builder's own map, so edits
         * here do not reach the source NetParam.
         */
        public Builder(NetParam request) {
            requestType = request.getRequestType();
            baseUrl = request.getBaseUrl();
            path = request.getPath();
            allowRetry = request.isAllowRetry();
            enableLog = request.isEnableLog();
            silent = request.isSilent();
            params.putAll(request.getParams());
            threadType = request.getThreadType();
            traceId = request.getTraceId();
        }

        public Builder setEnableLog(boolean log) {
            enableLog = log;
            return this;
        }

        public Builder setSilent(boolean silent) {
            this.silent = silent;
            return this;
        }

        public Builder addParam(String key, Object value) {
            // Keys that are null, empty or whitespace-only are dropped, and so are values that are
            // null, "" or the string "null". For example, addParam("city_id", "null") leaves
            // params unchanged. A repeated key overwrites the earlier value.
            if (key != null && key.trim().length() > 0) {
                if (value == null || "".equals(value) || "null".equals(value)) {
                    // empty values are skipped
                } else {
                    params.put(key, value);
                }
            }
            return this;
        }

        public Builder setThreadType(ThreadType threadType) {
            this.threadType = threadType;
            return this;
        }

        public Builder setAllowRetry(boolean retry) {
            allowRetry = retry;
            return this;
        }

        public Builder setTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public Builder setRequestType(NetRequestType requestType) {
            this.requestType = requestType;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder addParams(Map<String, Object> params) {
            // Unlike addParam, entries are copied as given, with no key or value filtering. A null
            // or empty map is ignored, and existing keys are overwritten.
            if (params != null && !params.isEmpty()) {
                this.params.putAll(params);
            }
            return this;
        }

        public Builder setBaseUrl(String url) {
            this.baseUrl = url;
            return this;
        }

        public NetParam build() {
            return new NetParam(this);
        }
    }

}
