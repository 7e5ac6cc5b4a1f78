/*
 * Holds a flat set of public, mutable configuration fields with no behavior. Every string starts
 * empty, every number at zero and enabled at false, so no field is null until assigned.
 */
package app.settings;

public final class AppConfig implements Cloneable {

    public String title = "";

    public String message = "";

    public String version = "";

    public String downloadUrl = "";

    public String channel = "";

    public String token = "";

    public String packageName = "";

    public String language = "";

    public String region = "";

    public int retryCount = 0;

    public String label = "";

    public long lastCheckTime = 0L;

    public int versionCode = 0;

    public boolean enabled = false;

    public String host = "";

    public String path = "";

    public String secret = "";

    public long timeout = 0L;

    public int maxItems = 0;
}
