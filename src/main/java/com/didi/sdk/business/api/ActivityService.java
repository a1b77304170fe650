/*
 * A bare singleton with no methods of its own; `getInstance` always returns the same shared
 * object.
 */
package com.didi.sdk.business.api;

/**
 * The activity service under the name the providers use; the top activity is {@link ActivityTracker}'s.
 */
public final class ActivityService {

    private static final ActivityService INSTANCE = new ActivityService();

    public static ActivityService getInstance() {
        return INSTANCE;
    }
}
