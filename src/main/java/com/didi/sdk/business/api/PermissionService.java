/*
 * Holds only an eagerly created singleton, returned by getInstance; it declares no other members.
 */
package com.didi.sdk.business.api;

/**
 * The permission service the mode-settings providers return.
 */
public final class PermissionService {

    private static final PermissionService INSTANCE = new PermissionService();

    public static PermissionService getInstance() {
        return INSTANCE;
    }
}
