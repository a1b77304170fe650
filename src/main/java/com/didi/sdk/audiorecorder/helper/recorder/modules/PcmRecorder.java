/*
 * Combines the start and callback-registration contracts with a setter for the consumer that
 * receives each recorded PCM buffer.
 */
package com.didi.sdk.audiorecorder.helper.recorder.modules;

import com.didi.sdk.audiorecorder.helper.recorder.ModuleCallbacks;
import com.didi.sdk.audiorecorder.helper.recorder.RecorderApi;

/**
 * A module that records PCM and hands it to its consumer.
 */
public interface PcmRecorder extends RecorderApi.Startable, RecorderApi.CallbackRegistrar {

    void setPcmConsumer(ModuleCallbacks.PcmConsumer consumer);
}
