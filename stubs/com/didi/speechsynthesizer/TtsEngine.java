/*
 * Stand-in for the TTS engine host behind TTService.play (a host, not rebuilt): it plays nothing.
 * Each play gets a task id and is reported to its callback as started at once and as stopped on
 * the main looper's next turn, or at once when it is cancelled before that.
 */
package com.didi.speechsynthesizer;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class TtsEngine {

    public interface Callback {
        void onStart(int taskId);

        void onStop(int taskId);
    }

    private static final TtsEngine INSTANCE = new TtsEngine();

    private final AtomicInteger lastTaskId = new AtomicInteger();
    private final Map<Integer, Runnable> playing = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static TtsEngine getInstance() {
        return INSTANCE;
    }

    public int play(byte[] voiceData, int priority, Callback callback) {
        int taskId = lastTaskId.incrementAndGet();
        Runnable end = () -> {
            if (playing.remove(taskId) != null) {
                callback.onStop(taskId);
            }
        };
        playing.put(taskId, end);
        callback.onStart(taskId);
        handler.post(end);
        return taskId;
    }

    public void cancel(int taskId) {
        Runnable end = playing.get(taskId);
        if (end != null) {
            handler.removeCallbacks(end);
            end.run();
        }
    }
}
