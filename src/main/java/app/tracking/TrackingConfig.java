/*
 * Static constants; AppTracker.initTracking copies appKey, channelId and oid from here into its
 * SDK init parameters.
 */
package app.tracking;

public final class TrackingConfig {

    public static final String appKey = "YOUR_APP_KEY";
    public static final String channelId = "test";
    public static final String oid = "YOUR_OID";
    public static final boolean debugMode = false;
    public static final String buildType = "release";
    public static final String packageName = "com.zaldelix.trackingio";

}
