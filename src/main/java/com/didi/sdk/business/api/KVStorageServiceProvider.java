/*
 * A contract for named stores; each read takes a default, which is returned when the key is
 * absent.
 */
package com.didi.sdk.business.api;

/**
 * The key-value storage contract.
 */
public interface KVStorageServiceProvider {

    /**
     * One named store of values.
     */
    interface Storage {

        boolean getBoolean(String key, boolean defaultValue);

        void putBoolean(String key, boolean value);
    }
}
