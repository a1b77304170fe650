/*
 * Plays voice data through the TTS engine and sends each play's start and stop to two audiences:
 * every registered TtsListener first, then the listener given to that play. Listeners register
 * through the AudioRecordServiceConfig TtsService interface and are kept in one concurrent set
 * shared by all plays. cancel passes a task id from play straight to the engine.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig;
import com.didi.speechsynthesizer.TtsEngine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The TTS service: hands voice data to the TTS engine and tells the play's listener, and the
 * registered TTS listeners (such as the audio recorder's), when each play starts and stops.
 */
public final class TTService implements AudioRecordServiceConfig.AudioRecordBizManagers.TtsService {

    private static final String TAG = "TTService";

    private static final TTService INSTANCE = new TTService();

    /**
     * Backed by a ConcurrentHashMap so registration may happen from any thread; because it is a
     * set, registering the same listener twice keeps one entry.
     */
    private final Set<TtsListener> ttsListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public static TTService getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the engine's task id of this play.
     */
    public int play(byte[] voiceData, @TTServiceProvider.Priority int priority, TTServiceProvider.Listener listener,
                    String msgId, String extInfo) {
        LogService.getInstance().info(TAG, "play msgId=" + msgId + ", priority=" + priority + ", ext=" + extInfo);
        return TtsEngine.getInstance().play(voiceData, priority, new TtsEngine.Callback() {
            @Override
            public void onStart(int taskId) {
                // Iterates a snapshot, so a listener may unregister itself during the callback.
                for (TtsListener l : new ArrayList<>(ttsListeners)) {
                    // voiceData must be non-null, since its length is read here when the play
                    // starts.
                    l.onTtsStart(taskId, voiceData, voiceData.length);
                }
                // The play's own listener must be non-null, and it hears each event after the
                // registered listeners.
                listener.onStart(taskId);
            }

            @Override
            public void onStop(int taskId) {
                for (TtsListener l : new ArrayList<>(ttsListeners)) {
                    l.onTtsStop(taskId);
                }
                listener.onStop(taskId);
            }
        });
    }

    public void cancel(int taskId) {
        TtsEngine.getInstance().cancel(taskId);
    }

    @Override
    public void registerTtsListener(TtsListener listener) {
        ttsListeners.add(listener);
    }

    @Override
    public void unregisterTtsListener(TtsListener listener) {
        ttsListeners.remove(listener);
    }
}
