package app.resources2;

public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.scwang.smart.refresh.layout.kernel";
    public static final String BUILD_TYPE = "release";
    public static final String flavor = "";
    public static final int versionCode = 1;
    public static final String VERSION_NAME = "1.0";

    public BuildConfig() {
    }
}
