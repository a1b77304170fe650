/*
 * A namespace interface with no methods of its own; it groups the recorder's lifecycle, error-code
 * and elapsed-duration listener contracts.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

/**
 * The audio recorder's listener types.
 */
public interface AudioRecorder {

    interface RecordListener {
        void onStart();

        void onResume();

        void onPause();

        void onStop();
    }

    interface OnErrorListener {
        void onError(int errCode);
    }

    interface DurationChangedListener {
        void onTimeTick(int duration);
    }
}
