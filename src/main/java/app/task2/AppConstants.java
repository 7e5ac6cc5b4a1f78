/*
 * Holds constant build settings read by TaskBootstrap: ad slot ids, a channel code, a route base,
 * a WeChat app id, a package name and build flags.
 */
package app.task2;

public final class AppConstants {
    /**
     * appIdAlt and appIdDefault are the first-day and later answers of getAltAppId, and
     * appIdVariant and appIdFallback play the same roles for getAppId.
     */
    public static final String appIdAlt = "YOUR_AD_SLOT_ID_3";
    public static final String channelCode = "076";
    public static final String appIdDefault = "YOUR_AD_SLOT_ID_4";
    public static final String packageName = "com.zaldelix.wallpaper.task";
    public static final String appIdVariant = "YOUR_AD_SLOT_ID_1";
    public static final String buildType = "release";
    public static final boolean debugMode = false;
    public static final String weixinAppId = "YOUR_WECHAT_APP_ID";
    public static final String routeUrl = "https://route.example/task/";
    public static final String appIdFallback = "YOUR_AD_SLOT_ID_2";
}
