package com.didi.map.sdk.assistant;

/**
 * Voice assistant controls covering spoken text, the voice panel, mute, audio stream type and
 * speech speed.
 */
public interface VoiceController {
    /**
     * 播报文案
     *
     * @param text 播报文案
     */
    void speak(String text);

    /**
     * 显示文案与提示文案
     *
     * @param text 显示文案
     * @param guideText 提示文案
     */
    void speakWithHint(String text, String guideText);

    /**
     * 停止主动播报
     */
    void stop();

    /**
     * 暂停语音请求
     */
    void pause();

    /**
     * 打开或关闭语音面板
     * @param enabled 是否打开
     */
    void setEnabled(boolean enabled);

    /**
     * 打开或关闭语音面板,并返回状态
     */
    void setEnabledWithCallback(boolean enabled, ResultCallback callback);

    /**
     * 当前语音助手是否打开
     * @return 打开状态
     */
    boolean isActive();

    /**
     * 设置静音或者取消静音
     */
    void setMuted(boolean mute);

    /**
     * 设置主动播报的流类型
     */
    void setStreamType(int streamType);

    /**
     * 设置语速
     * @param speed 语速
     */
    void setSpeed(float speed);
}
