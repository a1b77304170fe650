/*
 * A singleton with no behaviour of its own; `getInstance` always returns the same shared object.
 */
package com.didi.sdk.business.api;

/**
 * The key-value storage under the name the mode-settings providers use; the stores are {@link KVStorageService}'s.
 */
public final class KvStorage {

    private static final KvStorage INSTANCE = new KvStorage();

    public static KvStorage getInstance() {
        return INSTANCE;
    }
}
