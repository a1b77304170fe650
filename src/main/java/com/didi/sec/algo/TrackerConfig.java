/*
 * Holds one set of tracking parameters in private final fields, filled by chaining setters on
 * TrackerConfigBuilder and calling build(), which passes the builder to the private constructor. A
 * few setters clamp or ignore out-of-range input, while the rest store whatever they are given.
 * The config also carries the Android Context and a FrameListener. The listener's nested FrameData
 * is a reusable per-frame record of pixels, rectangles and image measures, and the Callback
 * interface is passed into the listener's progress and finish events.
 */
package com.didi.sec.algo;

import android.content.Context;
import android.graphics.RectF;

import java.util.Queue;

public class TrackerConfig {
    private final float maxDistance;
    private final float minDistance;
    private final float velocityMin;
    private final float velocityMax;
    private final float sensitivity;
    private final float scale;
    private final FrameListener listener;
    private final int threads;
    private final int timeout;
    private final int offset;
    private final int stepCount;
    private final int windowSize;
    private final int pyramidLevels;
    private final int maxIterations;
    private final Context context;
    private final float weightA;
    private final float weightB;
    private final float weightC;
    private final float learningRate;

    /**
     * Private, so the builder is the only way in; each of the nineteen builder fields is copied
     * once, and later changes to that builder do not reach this instance.
     */
    private TrackerConfig(TrackerConfigBuilder builder) {
        this.maxDistance = builder.maxDistance;
        this.minDistance = builder.minDistance;
        this.velocityMin = builder.velocityMin;
        this.velocityMax = builder.velocityMax;
        this.sensitivity = builder.sensitivity;
        this.scale = builder.scale;
        this.maxIterations = builder.maxIterations;
        this.listener = builder.listener;
        this.threads = builder.threads;
        this.context = builder.context;
        this.timeout = builder.timeout;
        this.offset = builder.offset;
        this.pyramidLevels = builder.pyramidLevels;
        this.weightA = builder.weightA;
        this.stepCount = builder.stepCount;
        this.weightB = builder.weightB;
        this.windowSize = builder.windowSize;
        this.weightC = builder.weightC;
        this.learningRate = builder.learningRate;
    }

    public interface FrameListener {
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_16 = 16;
        int CODE_17 = 17;
        int CODE_18 = 18;
        int CODE_19 = 19;
        int CODE_22 = 22;

        void onProgress(float progress, Callback callback);

        void onStart();

        void onFrameQueued(FrameData frameData, Queue<FrameData> queue);

        void onFrameReady(FrameData frameData);

        void onDetected(long timestamp, int code, RectF boundingBox, RectF rect,
                        float sensitivity, float offsetX, float offsetY, float scaleX, float scaleY,
                        float brightness, float contrast, float noise);

        void onSizeChanged(int width, int height);

        void onFrame(int pixelFormat, byte[] pixels);

        void onFinished(Callback callback);

        /**
         * Fields are public and mutable so a frame can be filled in place; rect and boundingBox
         * are allocated once per instance, which lets reset empty them instead of replacing them.
         */
        class FrameData {
            public byte[] pixels;
            public int size;
            public int pixelFormat;
            public RectF rect = new RectF();
            public RectF boundingBox = new RectF();
            public float offsetX;
            public float offsetY;
            public float scaleX;
            public float scaleY;
            public float brightness;
            public float contrast;
            public float noise;
            public float gain;
            /**
             * Fixed when the object is created, so reset leaves it as it is, and a reused
             * FrameData keeps its first creation time.
             */
            public final long timestamp = System.currentTimeMillis();

            /**
             * Sets pixels to null, the numbers to zero and both rectangles to empty while keeping
             * the same RectF objects.
             */
            public void reset() {
                this.pixels = null;
                this.size = 0;
                this.pixelFormat = 0;
                this.rect.setEmpty();
                this.boundingBox.setEmpty();
                this.offsetX = 0;
                this.offsetY = 0;
                this.scaleX = 0;
                this.scaleY = 0;
                this.brightness = 0;
                this.contrast = 0;
                this.noise = 0;
                this.gain = 0;
            }
        }
    }

    public interface Callback {
        void run();
    }

    public float getMaxDistance() {
        return maxDistance;
    }

    public float getMinDistance() {
        return minDistance;
    }

    public float getVelocityMin() {
        return velocityMin;
    }

    public float getSensitivity() {
        return sensitivity;
    }

    public float getScale() {
        return scale;
    }

    public float getVelocityMax() {
        return velocityMax;
    }

    /**
     * Null when setListener was never called or was given null.
     */
    public FrameListener getListener() {
        return listener;
    }

    public int getThreads() {
        return threads;
    }

    public int getOffset() {
        return offset;
    }

    public Context getContext() {
        return context;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getPyramidLevels() {
        return pyramidLevels;
    }

    public int getMaxIterations() {
        return maxIterations;
    }

    public float getWeightA() {
        return weightA;
    }

    public int getStepCount() {
        return stepCount;
    }

    public float getWeightB() {
        return weightB;
    }

    public int getWindowSize() {
        return windowSize;
    }

    public float getWeightC() {
        return weightC;
    }

    public float getLearningRate() {
        return learningRate;
    }

    /**
     * Fields not set keep these defaults; minDistance, velocityMin and velocityMax start at 0 as
     * plain float fields, and maxDistance at Float.MAX_VALUE.
     */
    public static final class TrackerConfigBuilder {
        private float maxDistance = Float.MAX_VALUE;
        private float minDistance;
        private float velocityMin;
        private float velocityMax;
        private int maxIterations = 1000;
        private float sensitivity = 0.3f;
        private float scale = 0.3f;
        private int threads = 3;
        private int timeout = 3000;
        private int offset = 0;
        private int pyramidLevels = 3;
        private float weightA = 0.5f;
        private float weightB = 0.5f;
        private int stepCount = 2;
        private int windowSize = 3;
        /**
         * The float nearest to one third.
         */
        private float weightC = 0.33333334f;

        /**
         * Public, unlike the other builder fields, so it can be assigned directly as well as
         * through setLearningRate.
         */
        public float learningRate = 0.5f;

        //frameListener
        private FrameListener listener;

        private Context context;

        /**
         * Only the context is required up front; every other field has a default or may stay
         * unset.
         */
        public TrackerConfigBuilder(Context context) {
            this.context = context;
        }

        public TrackerConfigBuilder setMaxDistance(float maxDistance) {
            this.maxDistance = maxDistance;
            return this;
        }

        public TrackerConfigBuilder setMinDistance(float minDistance) {
            this.minDistance = minDistance;
            return this;
        }

        public TrackerConfigBuilder setVelocityMin(float velocityMin) {
            this.velocityMin = velocityMin;
            return this;
        }

        public TrackerConfigBuilder setVelocityMax(float velocityMax) {
            this.velocityMax = velocityMax;
            return this;
        }

        /**
         * Stored with no range check, as are pyramidLevels, windowSize and stepCount, so zero or
         * negative values are kept as given.
         */
        public TrackerConfigBuilder setMaxIterations(int maxIterations) {
            this.maxIterations = maxIterations;
            return this;
        }

        public TrackerConfigBuilder setSensitivity(float sensitivity) {
            // Float.compare returns 1 only when the first value ranks above 0, so zero, -0f and
            // negatives are ignored and the previous value stays, e.g. setSensitivity(-1f) leaves
            // 0.3; Float.compare ranks NaN above every number, so NaN passes.
            if (Float.compare(sensitivity, 0F) == 1) {
                this.sensitivity = sensitivity;
            }
            return this;
        }

        public TrackerConfigBuilder setScale(float scale) {
            // Same test as setSensitivity: a non-positive scale leaves the previous value, 0.3
            // unless set before.
            if (Float.compare(scale, 0F) == 1) {
                this.scale = scale;
            }
            return this;
        }

        public TrackerConfigBuilder setTimeout(int timeout) {
            // Raises anything below 1000 to 1000, e.g. setTimeout(500) stores 1000; there is no
            // upper limit.
            if (timeout < 1000) {
                timeout = 1000;
            }
            this.timeout = timeout;
            return this;
        }

        /**
         * A null argument clears the listener; build() puts no default in its place.
         */
        public TrackerConfigBuilder setListener(FrameListener frameListener) {
            this.listener = frameListener;
            return this;
        }

        public TrackerConfigBuilder setPyramidLevels(int pyramidLevels) {
            this.pyramidLevels = pyramidLevels;
            return this;
        }

        public TrackerConfigBuilder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public TrackerConfigBuilder setThreads(int threads) {
            // Zero or negative counts become 1, e.g. setThreads(-4) stores 1; positive values are
            // kept.
            if (threads <= 0) {
                threads = 1;
            }
            this.threads = threads;
            return this;
        }


        public TrackerConfigBuilder setWeightA(float weightA) {
            this.weightA = weightA;
            return this;
        }

        public TrackerConfigBuilder setWindowSize(int windowSize) {
            this.windowSize = windowSize;
            return this;
        }

        public TrackerConfigBuilder setStepCount(int stepCount) {
            this.stepCount = stepCount;
            return this;
        }

        public TrackerConfigBuilder setWeightB(float weightB) {
            this.weightB = weightB;
            return this;
        }


        public TrackerConfigBuilder setWeightC(float weightC) {
            this.weightC = weightC;
            return this;
        }

        public TrackerConfigBuilder setLearningRate(float learningRate) {
            this.learningRate = learningRate;
            return this;
        }

        /**
         * Each call creates a new TrackerConfig from the builder's current values, so one builder
         * can yield several configs with setters changed between calls.
         */
        public TrackerConfig build() {
            return new TrackerConfig(this);
        }
    }
}
