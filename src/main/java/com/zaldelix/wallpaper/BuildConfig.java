package com.zaldelix.wallpaper;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.kuqi.cmcm";
  public static final String BUILD_TYPE = "release";
  public static final String APP_CODE = "076";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0.0";
  public static final String APP_URL = "https://app.example/api/";
  public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
  public static final String PANGLE_ID = "YOUR_PANGLE_APP_ID";
  public static final String WX_ID = "";
}
