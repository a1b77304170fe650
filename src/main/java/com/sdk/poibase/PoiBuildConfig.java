/*
 * Fixed build-time constants for the library: a release, non-debuggable build with logging off,
 * its package and version, and base URLs for a debug server and a release server.
 */
package com.sdk.poibase;

public final class PoiBuildConfig {
    public static final boolean debuggable=false;
    public static final String buildType="release";
    public static final boolean enableLog=false;
    public static final String flavor="";
    public static final String packageName="com.sdk.poibase";
    public static final int versionCode=1;
    public static final String versionName="5.0.0";

    public static final String debugServerUrl="http://100.69.101.40:8095";
    public static final String releaseServerUrl="https://poi.map.example";
}
