/*
 * Mutable holder for one spoken-output command: text to synthesise, local audio path, event id,
 * type and voice type, plus a handled flag for whoever processes it.
 */
package com.didi.map.sdk.assistant.business;

/**
 * 一次主动播报的命令封装
 */
public class VoiceCommand {

    // 是否已经处理过
    private boolean handled;
    /**
     * 状态
     */
    private int type;
    /**
     * 语音合成文案
     */
    private String text;
    /**
     * 语音本地播放路径
     */
    private String path;
    /**
     * 统计事件号
     */
    private String eventId;

    /**
     * Stays 0 unless the five-argument constructor is used. The one-argument constructor also
     * leaves type at 0 and path and eventId at null.
     */
    private int voiceType;

    public VoiceCommand(String text) {
        this.text = text;
    }

    public VoiceCommand(int type, String text, String path, String eventId) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
    }

    public VoiceCommand(int type, String text, String path, String eventId, int voiceType) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
        this.voiceType = voiceType;
    }

    public int getType() {
        return type;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public String getText() {
        return text;
    }

    public String getPath() {
        return path;
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * Apart from handled, text is the only field that can change after construction.
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * Null fields print as null. For example, new VoiceCommand("hi") gives (type:0, text:hi,
     * path:null, eventId:null, voiceType:0).
     */
    @Override
    public String toString() {
        return "("
                + "type:" + type + ", "
                + "text:" + text + ", "
                + "path:" + path + ", "
                + "eventId:" + eventId + ", "
                + "voiceType:" + voiceType
                + ")";
    }

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }
}
