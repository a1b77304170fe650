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
        return new PreferenceStorage(AppContextProvider.getInstance().getAppContext()
                .getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    private static final class PreferenceStorage implements KVStorageServiceProvider.Storage {

        private final SharedPreferences preferences;

        PreferenceStorage(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        @Override
        public boolean getBoolean(String key, boolean defaultValue) {
            return preferences.getBoolean(key, defaultValue);
        }

        @Override
        public void putBoolean(String key, boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
