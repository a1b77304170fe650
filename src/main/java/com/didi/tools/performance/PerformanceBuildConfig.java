/*
 * Fixed build-time constants: a release build with DEBUG off, plus this library's package name.
 */
package com.didi.tools.performance;

public final class PerformanceBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.didi.tools.performance";
}
