/*
 * Asks Apollo on every call instead of caching, and reports disabled when the toggle allows.
 */
package com.didichuxing.bigdata.dp.locsdk;

import com.didichuxing.apollo.sdk.Apollo;

/**
 * The location SDK's switches.
 */
public class Config {

    /** The remote toggle that switches the location SDK's work off. */
    static final String TOGGLE_DISABLED = "locsdk_disabled";

    public static boolean isDisabled() {
        return Apollo.getToggle(TOGGLE_DISABLED).allow();
    }
}
