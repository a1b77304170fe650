/*
 * A namespace for the empty Callback interface, which declares no methods.
 */
package com.didi.sdk.business.api;

/**
 * Callbacks of a record handler.
 */
public interface RecordCallbacks {

    interface Callback {
    }
}
