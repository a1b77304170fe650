/*
 * A singleton facade for permission results: reportGranted and reportDenied pass type and
 * permission unchanged to the PermissionResultReporter singleton, which builds the tracking params
 * and sends the event.
 */
package com.didi.sdk.business.api;

/**
 * The permission result reports under the name some checkers call; see {@link PermissionResultReporter}.
 */
public final class PermissionManager {

    private static final PermissionManager INSTANCE = new PermissionManager();

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public void reportGranted(int type, PermissionServiceProvider.Permission permission) {
        PermissionResultReporter.getInstance().reportGranted(type, permission);
    }

    public void reportDenied(int type, PermissionServiceProvider.Permission permission) {
        PermissionResultReporter.getInstance().reportDenied(type, permission);
    }
}
