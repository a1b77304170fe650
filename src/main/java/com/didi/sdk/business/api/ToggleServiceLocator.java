/*
 * A static access point that returns the ToggleService singleton; its private constructor keeps it
 * from being instantiated.
 */
package com.didi.sdk.business.api;

/**
 * Where the business modules find the toggle service.
 */
public final class ToggleServiceLocator {

    private ToggleServiceLocator() {
    }

    public static ToggleService get() {
        return ToggleService.getInstance();
    }
}
