package app.setup;

/**
 * Hands the task module the ad slot id for each ad position: getAppId for reward videos,
 * getAltAppId for feed ads and getFallbackAppId for full-screen ads.
 */
public abstract class InitCallback {

    public abstract String getAppId(int taskId);

    public abstract String getAltAppId(int taskId);

    public String getFallbackAppId(int taskId) {
        return getAppId(taskId);
    }
}
