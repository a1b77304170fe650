/*
 * Declares the TTS play contract: Priority, kept only in source, marks the int priority argument,
 * and Listener receives a play's start and stop by task id.
 */
package com.didi.sdk.business.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The TTS service contract: the play priority and the listener of a play.
 */
public interface TTServiceProvider {

    @Retention(RetentionPolicy.SOURCE)
    @interface Priority {
    }

    /**
     * Hears when a play starts and when it stops (played out or cancelled).
     */
    interface Listener {
        void onStart(int taskId);

        void onStop(int taskId);
    }
}
