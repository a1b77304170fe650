package com.didi.sdk.business.api.serving.callback;

/**
 * Callback of the order-serving service.
 */
public interface ServingCallback {
}
