/*
 * Groups two contracts: a listener told each new integer state, and a PCM sink type for module
 * output.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

/**
 * Callbacks of an audio process module.
 */
public interface ModuleCallbacks {

    interface StateListener {
        void onStateChanged(int state);
    }

    /**
     * Receives the PCM data a module produces.
     */
    interface PcmConsumer extends RecorderApi.PcmDataSink {
    }
}
