/*
 * Process-wide singleton over the private SharedPreferences file named by PREFS_NAME, with key
 * constants for the flags and values stored there. getInstance builds it once with double-checked
 * locking, and every later call returns that object and ignores its context argument. All writes
 * go through one shared Editor and each put commits at once, so a value is persisted before the
 * call returns; reads go straight to the SharedPreferences object.
 */
package com.didi.tools.jvmti.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

public class JvmtiConfig {
    public static final String PREFS_NAME = "jvmti_sp_config";
    public static final String KEY_ENABLE_JVMTI = "enable_jvmti";
    public static final String KEY_ENABLE_FUNCTIONS = "enable_functions";
    public static final String KEY_BUILD_VERSION = "build_version";
    public static final String KEY_DISABLE_PHONE_MODEL = "disable_phone_model";
    public static final String KEY_COVERAGE_INTERVAL = "coverage_interval";

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static JvmtiConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (JvmtiConfig.class) {
                if (instance == null) {
                    instance = new JvmtiConfig(context);
                }
            }
        }
        return instance;
    }

    public void putString(String key, String value) {
        // A null or empty value removes the key instead of storing it, so a later getString
        // returns the caller's default.
        if (!TextUtils.isEmpty(value))
            editor.putString(key, value);
        else
            editor.remove(key);
        commitEdits();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        commitEdits();
    }

    public void clear() {
        editor.clear();
        commitEdits();
    }

    private void commitEdits() {
        // commit writes to disk synchronously on the calling thread; its boolean result is
        // ignored, so a failed write goes unreported.
        editor.commit();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }


    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }


    public void putInt(String key, int value) {
        editor.putInt(key, value);
        commitEdits();
    }


    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        commitEdits();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public Set<String> getStringSet(String key, Set<String> defValues) {
        return preferences.getStringSet(key, defValues);
    }

    public void putStringSet(String key, Set<String> values) {
        editor.putStringSet(key, values);
        commitEdits();
    }

    private JvmtiConfig(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // One Editor is created here and reused by every put and clear.
        editor = preferences.edit();
    }

    private SharedPreferences preferences;
    private Context context;
    private SharedPreferences.Editor editor;
    /**
     * volatile lets other threads see a fully built instance after the unlocked null check in
     * getInstance.
     */
    private volatile static JvmtiConfig instance ;
}
