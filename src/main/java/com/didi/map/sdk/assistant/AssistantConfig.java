/*
 * Build-time constants for the assistant module: server URLs, API and SDK version strings, role,
 * voice type and release-build flags, all static final.
 */
package com.didi.map.sdk.assistant;

public final class AssistantConfig {

    /**
     * Holds the same value as POI_SERVER_URL below.
     */
    public static final String POI_SERVER_URL_BACKUP = "https://poi.map.example";

    public static final String API_VERSION = "1.0";
    public static final String SDK_VERSION = "0.0.511.1";
    public static final String EMPTY = "";
    public static final int VOICE_TYPE = 1;
    public static final String ROLE = "driver";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String POI_SERVER_URL = "https://poi.map.example";
    public static final String PACKAGE_NAME = "com.didi.map.sdk.assistant";
}
