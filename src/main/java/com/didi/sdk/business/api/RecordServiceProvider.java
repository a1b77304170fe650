/*
 * Defines the contract for a recording service provider and the small types it exchanges with
 * callers. Callers get a ready provider through OnSuccessCallback after prepare, start and stop
 * recording, and follow progress through listeners registered on the RecordController. Settings
 * come either from server JSON parsed by Gson off the main thread or from
 * AudioRecordConfig.defaultConfig. An optional on-screen overlay is placed with an immutable
 * PositionParams that only its builder can create. Status and ErrorCodes hold plain numeric
 * constants that the interfaces here do not use themselves.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;

import com.didi.sdk.business.api.serving.callback.ServingCallback;
import com.didichuxing.foundation.spi.annotation.RpcService;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

/**
 * 存证服务的 SPI 定义
 */
@RpcService
public interface RecordServiceProvider {

    boolean isRecording();

    void stopRecording();

    /**
     * The callback's onSuccess receives a RecordServiceProvider, so callers can take the provider
     * to use from that argument instead of holding a reference before preparation finishes.
     */
    void prepare(OnSuccessCallback callback);

    ActivityOverlay getActivityOverlay();

    RecordController getRecordController();

    AudioRecordConfig getConfig();

    RecordHandler getRecordHandler();

    ServingCallback getServingCallback();

    /**
     * The Activity is passed along with a source string, so an implementation can tie the
     * recording to a screen and tell apart where the request came from.
     */
    void startRecording(final Activity activity, final String source);

    /**
     * 事件上报
     */
    Reporter getReporter();

    /**
     * 录音任务控制器
     */
    interface RecordController {
        /**
         * Listeners come in two kinds with separate add and remove overloads: ResultCallback gets
         * one integer result code, while StateListener follows the start, pause, stop and destroy
         * lifecycle. A listener must be removed with the overload that matches its type.
         */
        void addListener(ResultCallback listener);

        void addListener(StateListener listener);

        void removeListener(ResultCallback listener);

        void removeListener(StateListener listener);

        void pause();

        void resume();

        void cancel();

        boolean isActive();
    }

    interface ResultCallback {

        void onResult(int code);
    }

    interface StateListener {

        void onStart();

        void onPause();

        void onStop();

        void onDestroy();
    }

    /**
     * Adds no methods, so it is implemented exactly like StateListener, and an implementation can
     * only tell the two apart by checking the type.
     */
    interface ExtendedStateListener extends StateListener {
    }

    interface OnSuccessCallback {
        void onSuccess(RecordServiceProvider recorder);
    }

    /**
     * The four overloads differ only in how many string values (zero to three) go with the integer
     * event code.
     */
    interface Reporter {
        void report(int code);

        void report(int code, String value1);

        void report(int code, String value1, String value2);

        void report(int code, String value1, String value2, String value3);
    }

    /**
     * show places the overlay without explicit parameters, while showAt takes a PositionParams.
     * hide takes the same Activity, so each Activity is handled on its own.
     */
    interface ActivityOverlay {

        void show(Activity activity);

        void showAt(Activity activity, PositionParams params);

        void hide(Activity activity);

        /**
         * Immutable value object handed to showAt. The constructor is private, so
         * PositionParamsBuilder is the only way to create one.
         */
        @SuppressWarnings("all")
        final class PositionParams {
            /**
             * These values equal Android's ViewGroup.LayoutParams WRAP_CONTENT and MATCH_PARENT
             * constants, and they are used here as mode values.
             */
            public static final int WRAP_CONTENT = -2;
            public static final int MATCH_PARENT = -1;
            private final int gravity;
            private final int offsetX;
            private final int offsetY;
            /**
             * Unlike the other fields this one is not final, but nothing in this class assigns it
             * after construction.
             */
            private int mode;
            private final Rect activeRegion;

            public int getGravity() {
                return gravity;
            }

            public int getOffsetX() {
                return offsetX;
            }

            public int getOffsetY() {
                return offsetY;
            }

            public int getMode() {
                return mode;
            }

            public Rect getActiveRegion() {
                return activeRegion;
            }

            @Override
            public String toString() {
                return "LocationProvider{" +
                        "mGravity=" + gravity +
                        ", mX=" + offsetX +
                        ", mY=" + offsetY +
                        ", mMode=" + mode +
                        ", mActiveRegion=" + activeRegion +
                        '}';
            }


           private PositionParams(int gravity, int offsetX, int offsetY, int mode, Rect activeRegion) {
                this.gravity = gravity;
                this.offsetX = offsetX;
                this.offsetY = offsetY;
                this.mode = mode;
                this.activeRegion = activeRegion;
           }

            /**
             * Has no members and SOURCE retention, so it only marks mode parameters in source and
             * checks nothing at compile time or run time.
             */
            @Retention(RetentionPolicy.SOURCE)
            public @interface ModeDef {
            }

            public static class PositionParamsBuilder {

                /**
                 * Built once when the class is first loaded, from the system display metrics at
                 * that moment, for example Rect(0, 0, 1080, 2340) on a 1080x2340 screen. Later
                 * size or rotation changes are not reflected, and every builder that calls
                 * useScreenRegion shares this same Rect instance.
                 */
                private static final Rect SCREEN_REGION;

                static {
                    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                    SCREEN_REGION = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
                }

                /**
                 * If setGravity is never called, the overlay anchors to the bottom-end corner,
                 * with the offsets measured from there.
                 */
                private int gravity = Gravity.BOTTOM | Gravity.END;
                private int offsetX;
                private int offsetY;
                private int mode;
                private Rect activeRegion;

                @Deprecated
                public PositionParamsBuilder setGravity(final int gravity) {
                    this.gravity = gravity;
                    return this;
                }

                /**
                 * Shorthand that always pairs the offsets with MATCH_PARENT as the mode. Call
                 * setOffsetAndMode to choose WRAP_CONTENT or another mode.
                 */
                public PositionParamsBuilder setOffset(final int offsetX, final int offsetY) {
                    return setOffsetAndMode(offsetX, offsetY, MATCH_PARENT);
                }

                /**
                 * A later call overwrites all three values together, so offsets and mode can't be
                 * set separately through this method.
                 */
                public PositionParamsBuilder setOffsetAndMode(final int offsetX, final int offsetY, @ModeDef final int mode) {
                    this.offsetX = offsetX;
                    this.offsetY = offsetY;
                    this.mode = mode;
                    return this;
                }

                public PositionParamsBuilder setActiveRegion(final Rect activeRegion) {
                    this.activeRegion = activeRegion;
                    return this;
                }

                /**
                 * Points the region at the shared SCREEN_REGION Rect. Changing getActiveRegion()
                 * on the result would therefore change the region for every PositionParams built
                 * this way.
                 */
                public PositionParamsBuilder useScreenRegion() {
                    return setActiveRegion(SCREEN_REGION);
                }

                /**
                 * A region must be set, through setActiveRegion or useScreenRegion, before build.
                 * The assert only runs when assertions are enabled, so otherwise a null region
                 * reaches PositionParams unchecked. Fields not set keep their defaults: offsets 0,
                 * mode 0, gravity BOTTOM|END.
                 */
                public PositionParams build() {
                    assert activeRegion != null;
                    return new PositionParams(gravity, offsetX, offsetY, mode, activeRegion);
                }
            }
        }
    }

    /**
     * Recording settings keyed by the JSON names in the SerializedName annotations. Gson fills
     * only the keys present in the JSON and leaves the rest at Java defaults of 0 or null, not at
     * the DEFAULT_ constants below.
     */
    @SuppressWarnings("WeakerAccess")
    class AudioRecordConfig {
        @SerializedName("upload_url")
        private String mUploadUrl;
        @SerializedName("max_retry")
        private int mMaxUploadRetry;
        @SerializedName("max_save_day")
        private int mAudioExpiredDay;
        @SerializedName("auto_split_length")
        private int mAudioSegmentLen;
        @SerializedName("guard_travel_split_length")
        private int mGuardTravelTimeSplit;
        @SerializedName("sensitive_words_upload_url")
        private String mSensitiveWordsUploadUrl;
        @SerializedName("microphone_no_response_time")
        private int mGrantPermisTimeout;
        @SerializedName("prolonged_duration")
        private int mProlongedRecordTime;
        @SerializedName("prolonged_duration2")
        private int mProlongedRecordTime2;
        @SerializedName("microphone_block")
        private MicrophoneBlock mMicrophoneBlock;

        /**
         * Duration values are stored in seconds. The Millis getters multiply by MILLIS_PER_SECOND,
         * so the default permission timeout of 180 becomes 180000.
         */
        private static final int DEFAULT_MAX_UPLOAD_RETRY = 5;
        private static final int DEFAULT_EXPIRED_DAY = 14;
        private static final int DEFAULT_GUARD_TRAVEL_SPLIT = 30;
        public static final int DEFAULT_AUDIO_SEGMENT_LEN = 5;
        public static final int DEFAULT_GRANT_PERMIS_TIMEOUT = 180;
        public static final int MILLIS_PER_SECOND = 1000;
        public static final int DEFAULT_PROLONGED_RECORD_TIME = 600; // seconds.
        public static final int DEFAULT_PROLONGED_RECORD_TIME2 = 1800;  // seconds

        /**
         * Rejects a main-thread call with IllegalStateException, and rejects null or "" input with
         * NullPointerException before any parsing. A parse error is logged and caught, so it
         * reaches the caller as a null return rather than an exception.
         */
        public static AudioRecordConfig fromJson(final String jsonStr) throws NullPointerException, JsonParseException {
            // Compares the current thread's Looper with the main Looper. A thread without a Looper
            // has null here, which is not equal to the main Looper, so such a thread passes the
            // check.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw new IllegalStateException("Failed to create AudioRecordConfig instance, shouldn't be invoke in main-thread.");
            }

            if (TextUtils.isEmpty(jsonStr)) {
                throw new NullPointerException("Failed to create AudioRecordConfig instance, because of empty jsonStr.");
            }

            AudioRecordConfig config = null;
            try {
                // Gson creates a new instance for each call, so a config built here shares no
                // state with earlier parses.
                config = new Gson().fromJson(jsonStr, AudioRecordConfig.class);
            } catch (JsonParseException e) {
                Log.w("AudioRecordConfig", "Failed to parse AudioRecordConfig.", e);
            }
            // Null when parsing failed, so callers need a fallback such as defaultConfig().
            return config;
        }

        public String getUploadUrl() {
            return mUploadUrl;
        }

        public void setUploadUrl(String uploadUrl) {
            this.mUploadUrl = uploadUrl;
        }

        public int getMaxUploadRetry() {
            return mMaxUploadRetry;
        }

        public void setMaxUploadRetry(int maxUploadRetry) {
            this.mMaxUploadRetry = maxUploadRetry;
        }

        public int getAudioExpiredDay() {
            return mAudioExpiredDay;
        }

        public void setAudioExpiredDay(int expiredDay) {
            this.mAudioExpiredDay = expiredDay;
        }

        public int getAudioSegmentLen() {
            return mAudioSegmentLen;
        }

        public void setAudioSegmentLen(int len) {
            this.mAudioSegmentLen = len;
        }

        public void setGuardTravelTimeSplit(int guardTravelTimeSplit) {
            this.mGuardTravelTimeSplit = guardTravelTimeSplit;
        }

        public int getGuardTravelTimeSplit() {
            return mGuardTravelTimeSplit;
        }

        public String getSensitiveWordsUploadUrl() {
            return mSensitiveWordsUploadUrl;
        }

        public void setSensitiveWordsUploadUrl(String sensitiveWordsUploadUrl) {
            this.mSensitiveWordsUploadUrl = sensitiveWordsUploadUrl;
        }

        /**
         * Seconds times 1000 in int arithmetic. Any stored value above 2147483 seconds overflows
         * the result, and the same applies to both prolonged-record getters.
         */
        public int getGrantPermisTimeoutMillis() {
            return mGrantPermisTimeout * MILLIS_PER_SECOND;
        }

        public void setGrantPermisTimeout(int grantPermisTimeout) {
            this.mGrantPermisTimeout = grantPermisTimeout;
        }

        public int getProlongedRecordTimeMillis() {
            return mProlongedRecordTime * MILLIS_PER_SECOND;
        }

        public void setProlongedRecordTime(int prolongedRecordTime) {
            this.mProlongedRecordTime = prolongedRecordTime;
        }

        public int getProlongedRecordTime2Millis() {
            return mProlongedRecordTime2 * MILLIS_PER_SECOND;
        }

        public void setProlongedRecordTime2(int prolongedRecordTime2) {
            this.mProlongedRecordTime2 = prolongedRecordTime2;
        }

        public MicrophoneBlock getMicrophoneBlock() {
            return mMicrophoneBlock;
        }

        public void setMicrophoneBlock(MicrophoneBlock microphoneBlock) {
            this.mMicrophoneBlock = microphoneBlock;
        }

        /**
         * Applies the defaults for segment length, expiry, split time, retries, permission timeout
         * and the first prolonged time, and sets both URLs to null. The second prolonged time and
         * the microphone block are not set, so they stay 0 and null, and
         * getProlongedRecordTime2Millis returns 0 for this config.
         */
        public static AudioRecordConfig defaultConfig() {
            AudioRecordConfig config = new AudioRecordConfig();
            config.setAudioSegmentLen(DEFAULT_AUDIO_SEGMENT_LEN);
            config.setAudioExpiredDay(DEFAULT_EXPIRED_DAY);
            config.setGuardTravelTimeSplit(DEFAULT_GUARD_TRAVEL_SPLIT);
            config.setMaxUploadRetry(DEFAULT_MAX_UPLOAD_RETRY);
            config.setGrantPermisTimeout(DEFAULT_GRANT_PERMIS_TIMEOUT);
            config.setProlongedRecordTime(DEFAULT_PROLONGED_RECORD_TIME);
            config.setUploadUrl(null);
            config.setSensitiveWordsUploadUrl(null);
            return config;
        }

        /**
         * Parsed from the nested "microphone_block" JSON object. It implements Serializable, so it
         * can be passed wherever Java serialization is used.
         */
        public static class MicrophoneBlock implements Serializable {
            @SerializedName("text")
            private String mText;
            @SerializedName("tts")
            private String mTts;
            @SerializedName("time_arr")
            private int[] mTimeArr;
            @SerializedName("flag")
            private int mFlag;

            public String getText() {
                return mText;
            }

            public void setText(String text) {
                this.mText = text;
            }

            public String getTts() {
                return mTts;
            }

            public void setTts(String tts) {
                this.mTts = tts;
            }

            /**
             * Returns the stored array itself, so changes a caller makes to its elements show up
             * in this object.
             */
            public int[] getTimeArr() {
                return mTimeArr;
            }

            public void setTimeArr(int[] timeArr) {
                this.mTimeArr = timeArr;
            }

            public int getFlag() {
                return mFlag;
            }

            public void setFlag(int flag) {
                this.mFlag = flag;
            }

            @Override
            public String toString() {
                return "MicrophoneBlock{" +
                        "mText=" + mText +
                        ", mTts=" + mTts +
                        ", mTitmeArr=" + Arrays.toString(mTimeArr) +
                        ", mFlag=" + mFlag +
                        '}';
            }
        }

        @Override
        public String toString() {
            return "AudioRecordConfig{" +
                    "mUploadUrl='" + mUploadUrl + '\'' +
                    ", mMaxUploadRetry=" + mMaxUploadRetry +
                    ", mAudioExpiredDay=" + mAudioExpiredDay +
                    ", mAudioSegmentLen=" + mAudioSegmentLen +
                    ", mSensitiveWordsUploadUrl=" + mSensitiveWordsUploadUrl +
                    ", mGrantPermisTimeout=" + mGrantPermisTimeout +
                    ", mProlongedRecordTime=" + mProlongedRecordTime +
                    ", mMicrophoneBlock=" + mMicrophoneBlock +
                    '}';
        }
    }

    /**
     * Base class for the component that runs the recording itself. The no-argument constructor
     * leaves callback null, so getCallback can return null and subclasses should check it before
     * use.
     */
    abstract class RecordHandler {

        protected RecordCallbacks.Callback callback;

        public RecordHandler() {
        }

        public RecordHandler(RecordCallbacks.Callback callback) {
            this.callback = callback;
        }

        public RecordCallbacks.Callback getCallback() {
            return callback;
        }

        /**
         * Subclasses define when isReady and isRunning are true. Callers are expected to pair
         * start with stop, and to call release once the handler is no longer needed.
         */
        public abstract boolean isReady();

        public abstract void start();

        public abstract void stop();

        public abstract boolean isRunning();

        public abstract void reset();

        public abstract void release();
    }

    /**
     * Twenty consecutive int constants from 1 to 20 with no further meaning in this class, so they
     * compare by value only.
     */
    interface Status {
        int STATUS_1 = 1;
        int STATUS_2 = 2;
        int STATUS_3 = 3;
        int STATUS_4 = 4;
        int STATUS_5 = 5;
        int STATUS_6 = 6;
        int STATUS_7 = 7;
        int STATUS_8 = 8;
        int STATUS_9 = 9;
        int STATUS_10 = 10;
        int STATUS_11 = 11;
        int STATUS_12 = 12;
        int STATUS_13 = 13;
        int STATUS_14 = 14;
        int STATUS_15 = 15;
        int STATUS_16 = 16;
        int STATUS_17 = 17;
        int STATUS_18 = 18;
        int STATUS_19 = 19;
        int STATUS_20 = 20;

        /**
         * Most constants here are Strings and some are ints. Several different names share one
         * value; for example ERROR_CODE_3, ERROR_CODE_74 and ERROR_CODE_77 are all "1". Code that
         * receives only the value therefore can't tell which constant was used.
         */
        interface ErrorCodes {
            public static final String ERROR_CODE_1 = "5";
            public static final String ERROR_CODE_2 = "6";
            public static final String ERROR_CODE_3 = "1";
            public static final String ERROR_CODE_66 = "2";
            public static final String ERROR_CODE_67 = "3";
            public static final String ERROR_CODE_69 = "4";
            public static final String ERROR_CODE_74 = "1";
            public static final String ERROR_CODE_77 = "1";
            public static final String ERROR_CODE_79 = "5";
            public static final String ERROR_CODE_80 = "3";
            public static final String ERROR_CODE_81 = "1";
            public static final String ERROR_CODE_82 = "4";
            public static final String ERROR_CODE_83 = "6";
            public static final String ERROR_CODE_85 = "3";
            public static final String ERROR_CODE_86 = "5";
            public static final String ERROR_CODE_87 = "2";
            public static final String ERROR_CODE_89 = "3";
            public static final String ERROR_CODE_90 = "1";
            public static final String ERROR_CODE_91 = "9";
            public static final String ERROR_CODE_92 = "3";
            public static final String ERROR_CODE_94 = "8";
            public static final String ERROR_CODE_102 = "0";

            public static final String ERROR_CODE_29 = "0";
            public static final String ERROR_CODE_68 = "0";
            public static final String ERROR_CODE_71 = "0";
            public static final String ERROR_CODE_72 = "0";
            public static final String ERROR_CODE_93 = "0";
            public static final String ERROR_CODE_97 = "0";
            public static final String ERROR_CODE_15 = "2";
            public static final String ERROR_CODE_73 = "2";
            public static final String ERROR_CODE_88 = "2";
            public static final String ERROR_CODE_54 = "2";
            public static final String ERROR_CODE_55 = "2";
            public static final String ERROR_CODE_20 = "6";
            public static final String ERROR_CODE_34 = "1";
            public static final String ERROR_CODE_50 = "1";
            public static final String ERROR_CODE_70 = "3";
            public static final String ERROR_CODE_95 = "1";
            public static final String ERROR_CODE_96 = "1";
            public static final String ERROR_CODE_99 = "1";
            public static final String ERROR_CODE_100 = "1";
            public static final String ERROR_CODE_49 = "1";

            public static final String ERROR_CODE_76 = "4";
            public static final String ERROR_CODE_78 = "4";
            public static final String ERROR_CODE_18 = "4";
            public static final String ERROR_CODE_25 = "7";
            public static final String ERROR_CODE_101 = "7";
            public static final String ERROR_CODE_39 = "2";

            /**
             * These int constants use the same small numbers as some String constants above, but a
             * String "1" never equals an int 1, so each kind must be compared with its own type.
             */
            public static final int ERROR_CODE_4 = 1;
            public static final int ERROR_CODE_5 = 2;
            public static final int ERROR_CODE_6 = 3;
            public static final int ERROR_CODE_7 = 4;
            public static final int ERROR_CODE_8 = 0;

            /**
             * The only negative constant in this set.
             */
            public static final int ERROR_CODE_84 = -1;

            public static final int ERROR_CODE_59 = 1;
            public static final int ERROR_CODE_60 = 2;
            public static final int ERROR_CODE_61 = 3;
            public static final int ERROR_CODE_62 = 4;
            public static final int ERROR_CODE_63 = 5;
            public static final int ERROR_CODE_64 = 6;
            public static final int ERROR_CODE_65 = 7;

            public static final int ERROR_CODE_57 = 1;
            /**
             * ERROR_CODE_57 is the int 1 and ERROR_CODE_56 is the String "1", so they match only
             * if one is converted to the other's type.
             */
            public static final String ERROR_CODE_56 = "1";
            public static final String ERROR_CODE_98 = "11";
            public static final String ERROR_CODE_75 = "10";
        }
    }
}
