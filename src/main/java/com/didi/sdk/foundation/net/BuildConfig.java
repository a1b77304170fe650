package com.didi.sdk.foundation.net;

public final class BuildConfig {
    public static final boolean debug = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.didi.sdk.foundation.net";
    public static final String buildType = "release";
    public static final String FLAVOR_HH = "hh";
    public static final String FLAVOR_KF = "kf";
}
