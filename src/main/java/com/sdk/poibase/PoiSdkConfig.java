/*
 * Static SDK settings: version strings, a default map vendor name, a constant log flag read by
 * PoiLogger, a runtime log switch with a getter and setter, and the fixed numeric codes in Codes.
 */
package com.sdk.poibase;

public class PoiSdkConfig {
    public static final String currentSdkVersion = "1.0.2";
    public static final String previousSdkVersion = "1.0.1";
    public static final String defaultMapVendor = "map_default";

    public static final boolean logEnabled = false;
    private static boolean logSwitch = false;
    
    public static boolean getLogSwitch() {
        return logSwitch;
    }

    public static void setLogSwitch(boolean sw) {
        PoiSdkConfig.logSwitch = sw;
    }

    public class Codes {
        public static final int firstCode = 362;
        public static final int secondCode = 666;
        public static final int thirdCode = 310;
    }
}
