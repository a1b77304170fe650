package com.didichuxing.bigdata.dp.locsdk;

import com.didichuxing.apollo.sdk.hundredfivevjjyi_2;

/**
 * The location SDK's switches.
 */
public class Config {

    /** The remote toggle that switches the location SDK's work off. */
    static final String TOGGLE_DISABLED = "locsdk_disabled";

    public static boolean isDisabled() {
        return hundredfivevjjyi_2.hundredfivevjjyi(TOGGLE_DISABLED).hundredfivezirra();
    }
}
