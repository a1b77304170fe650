package com.didi.map.sdk.assistant;

/**
 * Callback a controller call hands its result to (VoiceController, NaviController).
 */
public interface ResultCallback {
}
