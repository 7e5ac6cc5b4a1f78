package com.jalrabex.task;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.jalrabex.task";
  public static final String BUILD_TYPE = "debug";
  public static final String VERSION = "1.1.3";
}
