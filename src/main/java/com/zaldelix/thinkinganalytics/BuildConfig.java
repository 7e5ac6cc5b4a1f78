package com.zaldelix.thinkinganalytics;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zaldelix.thinkinganalytics";
  public static final String BUILD_TYPE = "release";
  public static final String TRACKIG_ANALYTICS_ID = "YOUR_UMENG_APP_KEY";
  public static final String TRACKIG_ANALYTICS_SERVER_URL = "https://global-receiver-ta.thinkingdata.cn";
  public static final String APP_CODE = "076";
  public static final String CHANNER = "test";
}
