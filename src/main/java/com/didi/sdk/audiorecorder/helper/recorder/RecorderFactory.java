/*
 * Builds the PCM recorder for this package, returning a new DefaultPcmRecorder on each call.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

import com.didi.sdk.audiorecorder.RecorderConfig;
import com.didi.sdk.audiorecorder.helper.recorder.modules.DefaultPcmRecorder;
import com.didi.sdk.audiorecorder.helper.recorder.modules.PcmRecorder;

class RecorderFactory {

    PcmRecorder createRecorder(RecorderConfig config) {
        return new DefaultPcmRecorder();
    }
}
