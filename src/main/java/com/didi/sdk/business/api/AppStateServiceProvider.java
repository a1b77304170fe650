/*
 * Fixes the two state codes handed to `ForegroundStateChangeListener`: 0 for background and 1 for
 * foreground; `AppStateService` is what notifies the listeners.
 */
package com.didi.sdk.business.api;

/**
 * The app-state service contract.
 */
public interface AppStateServiceProvider {

    int STATE_BACKGROUND = 0;
    int STATE_FOREGROUND = 1;

    /**
     * Told {@link #STATE_FOREGROUND} when the app comes to the foreground and
     * {@link #STATE_BACKGROUND} when it leaves it.
     */
    interface ForegroundStateChangeListener {
        void onForegroundStateChanged(int foregroundState);
    }
}
