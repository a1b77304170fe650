package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app state: counts the started activities of the running application ({@link ActivityTracker}
 * reports them) and tells the foreground-state listeners when the app comes to the foreground or
 * leaves it.
 */
public final class AppStateService {

    private static final AppStateService INSTANCE = new AppStateService();

    private final Set<AppStateServiceProvider.ForegroundStateChangeListener> listeners = new CopyOnWriteArraySet<>();
    private Application application;
    private int startedActivities;

    public static AppStateService getInstance() {
        return INSTANCE;
    }

    public void addForegroundStateChangeListener(AppStateServiceProvider.ForegroundStateChangeListener listener) {
        listeners.add(listener);
    }

    void onActivityStarted(Activity activity) {
        // A new application instance starts a new count.
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            startedActivities = 0;
        }
        if (++startedActivities == 1) {
            notifyListeners(AppStateServiceProvider.STATE_FOREGROUND);
        }
    }

    void onActivityStopped(Activity activity) {
        if (activity.getApplication() == application && startedActivities > 0 && --startedActivities == 0) {
            notifyListeners(AppStateServiceProvider.STATE_BACKGROUND);
        }
    }

    private void notifyListeners(int state) {
        for (AppStateServiceProvider.ForegroundStateChangeListener listener : listeners) {
            listener.onForegroundStateChanged(state);
        }
    }
}
