/*
 * Supplies a FrameListener whose every callback has an empty body, so it can fill the listener
 * slot of a TrackerConfig, or be subclassed to override only the events a caller needs.
 */
package com.didi.sec.algo;

import android.graphics.RectF;

import java.util.Queue;

public class NoOpFrameListener implements TrackerConfig.FrameListener {
    @Override
    public void onProgress(float progress, TrackerConfig.Callback callback) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFrameQueued(FrameData frameData, Queue<FrameData> queue) {

    }

    @Override
    public void onFrameReady(FrameData frameData) {

    }

    @Override
    public void onDetected(long timestamp,
                           int code, RectF boundingBox, RectF rect, float sensitivity,
                           float offsetX, float offsetY, float scaleX, float scaleY,
                           float brightness, float contrast, float noise) {

    }

    @Override
    public void onSizeChanged(int width, int height) {

    }

    @Override
    public void onFrame(int pixelFormat, byte[] pixels) {

    }

    /**
     * The callback is ignored here as in onProgress; a subclass that overrides this method decides
     * whether and when callback.run() is called.
     */
    @Override
    public void onFinished(TrackerConfig.Callback callback) {

    }
}
