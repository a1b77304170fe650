/*
 * A stateless singleton holding one check.
 */
package com.didi.sdk.business.api;

import android.app.Activity;

/**
 * Tells whether a page can take business popups: a page that is finishing or destroyed blocks them.
 */
public final class ActivityChecker {

    private static final ActivityChecker INSTANCE = new ActivityChecker();

    public static ActivityChecker getInstance() {
        return INSTANCE;
    }

    public boolean isBlocked(Activity activity) {
        // Either state alone blocks; a null activity throws here instead of counting as blocked.
        return activity.isFinishing() || activity.isDestroyed();
    }
}
