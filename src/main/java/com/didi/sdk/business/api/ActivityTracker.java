/*
 * The top handle is replaced on create and on resume and is cleared only on destroy, so
 * `getTopActivity` can return an activity that is already paused or stopped. Start and stop go
 * straight to `AppStateService`'s counter, and nothing about them is kept here.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Tracks the activity on top, and reports started and stopped activities to {@link AppStateService};
 * the application registers it for its activities' lifecycle.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    /**
     * Weak, so tracking never keeps a dead activity alive; `get` returns null once the activity is
     * collected, and before the first create.
     */
    private WeakReference<Activity> top = new WeakReference<>(null);

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public Activity getTopActivity() {
        return top.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppStateService.getInstance().onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppStateService.getInstance().onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compared by reference: destroying any activity other than the current top leaves the
        // handle alone.
        if (top.get() == activity) {
            top = new WeakReference<>(null);
        }
    }
}
