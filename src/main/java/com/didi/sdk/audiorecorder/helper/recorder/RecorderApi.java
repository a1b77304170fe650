/*
 * Gathers the narrow contracts that recorder modules implement: lifecycle control, state-callback
 * registration, PCM delivery to sinks and listeners, attaching a sink, file preparation and
 * storage, and a provider–consumer pairing for Pcm16k data.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

import java.io.File;

public interface RecorderApi {

    interface Startable {
        void start();
        void stop();
        boolean isStarted();
    }

    interface CallbackRegistrar {
        void setStateCallback(ModuleCallbacks.StateListener listener);
    }

    interface PcmDataSink {
        void onPcmData(byte[] pcmData, int length);
    }

    interface PcmListener {
        void onPcmData(byte[] pcmData, int length);
    }

    interface AttachTarget {
        void attach(PcmDataSink sink);
    }

    interface Preparer {
        void prepare();
        void bindFiles(FileStore files);
    }

    interface FileSink {
        void write(File file);
    }

    /**
     * Adds input and output file access, commit and delete on top of the plain write inherited
     * from FileSink.
     */
    interface FileStore extends FileSink {
        File getInputFile();
        File getOutputFile();
        void commitFile(File file);
        boolean deleteFile(File file);
    }

    interface Pcm16kConsumer {
        void onPcm16kFeed(byte[] pcmData, int length);
        /**
         * Links the consumer back to its provider, which keeps track of consumers through
         * addConsumer and removeConsumer.
         */
        void setPcm16kProvider(Pcm16kProvider provider);
    }

    interface Pcm16kProvider {
        void addConsumer(Pcm16kConsumer consumer);
        void removeConsumer(Pcm16kConsumer consumer);
    }

    interface PcmListenerRegistry {
        void addListener(PcmListener listener);
        void removeListener(PcmListener listener);
    }
}
