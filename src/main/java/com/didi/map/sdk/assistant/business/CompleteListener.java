/*
 * Single-method callback that signals an operation has completed.
 */
package com.didi.map.sdk.assistant.business;

public interface CompleteListener {
    void onComplete();
}
