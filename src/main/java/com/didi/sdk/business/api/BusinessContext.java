/*
 * A singleton facade that reads the stored application context and `ActivityTracker`'s top
 * activity on every call.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * The business modules' view of the app: its context and the activity on top.
 */
public final class BusinessContext {

    private static final BusinessContext INSTANCE = new BusinessContext();

    public static BusinessContext getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return AppContextProvider.getInstance().getAppContext();
    }

    /**
     * The resumed-or-last activity when it can host fragments, otherwise null.
     */
    public FragmentActivity getTopActivity() {
        // Null when nothing is tracked, when the tracked activity was collected, or when it is a
        // plain Activity without fragment support.
        Activity top = ActivityTracker.getInstance().getTopActivity();
        return top instanceof FragmentActivity ? (FragmentActivity) top : null;
    }
}
