package com.kf.universal.base.pay.provider;

import android.content.Context;

import java.util.HashMap;

/**
 * TrackProvider 提供埋点名称与参数
 */
public interface TrackProvider {
    /**
     * 获取日志Name
     */
    String getTrackName(Context ctx);

    /**
     * 获取日志参数集
     */
    HashMap<String, Object> getTrackParams(Context ctx);
}
