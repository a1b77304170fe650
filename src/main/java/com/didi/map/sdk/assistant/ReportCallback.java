package com.didi.map.sdk.assistant;

/**
 * 上报回调
 */
public interface ReportCallback {
    /**
     * 请求结果已得到
     *
     * @param res 结果
     * @param errInfo 错误信息
     */
    void onResult(String res, String errInfo);

    /**
     * 请求出现错误
     *
     * @param e 错误信息
     * @param statusCode 错误码
     */
    void onError(Exception e, int statusCode);

    /**
     * 进度变化
     *
     * @param bytesRead 读了多少字节
     * @param expectedLength 总共多少字节
     */
    void onProgress(long bytesRead, long expectedLength);
}
