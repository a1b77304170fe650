/*
 * Declares no upload methods itself, only the listener told of success, or of failure with an
 * error number and a cause.
 */
package com.didi.sdk.audiorecorder.helper;

import com.didi.sdk.audiorecorder.model.RecordResult;

/**
 * Uploads recorded files.
 */
public interface AudioUploader {

    interface UploadListener {
        void onSuccess(RecordResult recordResult);

        void onFail(RecordResult recordResult, int errNo, Throwable throwable);
    }
}
