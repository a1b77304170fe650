/*
 * A one-method contract; implementers report the time left as a long.
 */
package com.didi.map.sdk.assistant.ui;

/**
 * The host that shows a wake scene and knows how long it still stays.
 */
public interface WakeSceneHost {
    long getRemainTime();
}
