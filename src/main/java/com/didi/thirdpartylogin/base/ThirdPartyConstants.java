/*
 * Fixed identifier strings for three one-key login variants, kept as shared public constants.
 */
package com.didi.thirdpartylogin.base;

public class ThirdPartyConstants {

    /**
     * 阿里
     */
    public static final String ONE_KEY_ALI = "oneKeyAli";

    /**
     * mob
     */
    public static final String ONE_KEY_MOB = "oneKeyMob";

    /**
     * cl
     */
    public static final String ONE_KEY_CL = "oneKeyCL";

}
