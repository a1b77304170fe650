/*
 * `getStorage` wraps a store name in a `PreferenceStorage`. That wrapper reopens the private
 * SharedPreferences file of that name through the current application context on every read and
 * write, and nothing is cached here.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Named key-value stores kept in the app's shared preferences.
 */
public final class KVStorageService {

    private static final KVStorageService INSTANCE = new KVStorageService();

    public static KVStorageService getInstance() {
        return INSTANCE;
    }

    public KVStorageServiceProvider.Storage getStorage(String name) {
        // A fresh wrapper is built on each call; wrappers built with the same name share one
        // preferences file.
        return new PreferenceStorage(name);
    }

    /** Looks its preferences up in the running application at each call, so a store kept from an earlier one follows it. */
    private static final class PreferenceStorage implements KVStorageServiceProvider.Storage {

        private final String name;

        PreferenceStorage(String name) {
            this.name = name;
        }

        private SharedPreferences preferences() {
            return AppContextProvider.getInstance().getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }

        @Override
        public boolean getBoolean(String key, boolean defaultValue) {
            return preferences().getBoolean(key, defaultValue);
        }

        @Override
        public void putBoolean(String key, boolean value) {
            // `apply` updates the in-memory values at once and writes to disk in the background,
            // so a following `getBoolean` already sees the new value.
            preferences().edit().putBoolean(key, value).apply();
        }
    }
}
