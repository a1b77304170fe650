/*
 * Feeds microphone PCM to an audio process module. `performStart` opens an `AudioRecord` at the
 * platform's minimum buffer size and starts a reader thread. `performStop` clears the reading
 * flag, stops the record, joins the thread and releases everything. The reader loop, start and
 * stop share `audioRecord`, `reader` and the volatile flag, so `performStop` relies on a
 * successful `performStart` before it.
 */
package com.didi.sdk.audiorecorder.helper.recorder.modules;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.didi.sdk.audiorecorder.helper.recorder.AudioProcessModule;
import com.didi.sdk.audiorecorder.helper.recorder.ModuleCallbacks;

/**
 * Records 16 kHz mono 16-bit PCM from the microphone on a reader thread and hands each buffer to
 * the PCM consumer. It reports AudioRecord's recording and stopped states to the state callback.
 */
public class DefaultPcmRecorder extends AudioProcessModule implements PcmRecorder {

    public static boolean DEBUG = false;

    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    private AudioRecord audioRecord;
    private Thread reader;
    private volatile boolean reading;

    @Override
    protected boolean performStart() {
        // The buffer size is in bytes; the call returns a negative error code when the device
        // can't record with these settings.
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING);
        if (bufferSize <= 0) {
            return false;
        }
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            return false;
        }
        record.startRecording();
        audioRecord = record;
        reading = true;
        // One buffer per start is reused for every read, so a consumer that keeps the array sees
        // it overwritten by the next read.
        reader = new Thread(() -> read(record, new byte[bufferSize]), "DefaultPcmRecorder");
        reader.start();
        dispatchEvent(AudioRecord.RECORDSTATE_RECORDING);
        return true;
    }

    private void read(AudioRecord record, byte[] buffer) {
        while (reading) {
            int length = record.read(buffer, 0, buffer.length);
            if (length < 0) {
                break;
            }
            // Read once into a local so that a consumer cleared on another thread can't turn null
            // between the check and the call.
            ModuleCallbacks.PcmConsumer consumer = pcmConsumer;
            if (length > 0 && consumer != null) {
                consumer.onPcmData(buffer, length);
            }
        }
    }

    @Override
    protected void performStop() {
        reading = false;
        audioRecord.stop();
        try {
            reader.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and goes on releasing, so the record is freed either
            // way.
            Thread.currentThread().interrupt();
        }
        audioRecord.release();
        audioRecord = null;
        reader = null;
        dispatchEvent(AudioRecord.RECORDSTATE_STOPPED);
    }
}
