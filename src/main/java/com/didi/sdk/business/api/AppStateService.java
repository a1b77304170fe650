/*
 * The app counts as in the foreground while at least one activity of the current application is
 * started. A stop caused by a configuration change sets a flag, so the count's brief fall to 0 and
 * the next start's rise back to 1 notify nobody.
 */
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

    /**
     * Copy-on-write: adding the same listener twice keeps one copy, and notifying iterates a
     * snapshot even if a listener is added meanwhile.
     */
    private final Set<AppStateServiceProvider.ForegroundStateChangeListener> listeners = new CopyOnWriteArraySet<>();
    private Application application;
    private int startedActivities;
    // The last stop was of an activity being recreated for a configuration change.
    private boolean changingConfigurations;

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
            changingConfigurations = false;
        }
        // Example: a single activity rotates. Its stop sets the flag while the count goes from 1
        // to 0, so no background event fires. The new instance then starts with the flag still
        // set, taking the count from 0 to 1 with no foreground event. The next line then clears
        // the flag.
        if (++startedActivities == 1 && !changingConfigurations) {
            notifyListeners(AppStateServiceProvider.STATE_FOREGROUND);
        }
        changingConfigurations = false;
    }

    /** The stop of an activity that is recreated for a configuration change does not leave the foreground. */
    void onActivityStopped(Activity activity) {
        // Ignoring stops from another application, or stops when nothing is counted, keeps the
        // count from going negative.
        if (activity.getApplication() != application || startedActivities == 0) return;
        changingConfigurations = activity.isChangingConfigurations();
        if (--startedActivities == 0 && !changingConfigurations) {
            notifyListeners(AppStateServiceProvider.STATE_BACKGROUND);
        }
    }

    private void notifyListeners(int state) {
        for (AppStateServiceProvider.ForegroundStateChangeListener listener : listeners) {
            listener.onForegroundStateChanged(state);
        }
    }
}
