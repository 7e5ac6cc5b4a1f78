package com.zaldelix.trackingio;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zaldelix.trackingio";
  public static final String BUILD_TYPE = "release";
  public static final String TRACKIG_IO = "YOUR_TRACKING_IO_APP_KEY";
  public static final String TRACKIG_IO_OID = "YOUR_TRACKING_IO_OID";

  public static final String CHANNER = "test";
}
