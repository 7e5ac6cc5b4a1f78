package app.prefs2;

/**
 * State of this process, filled at start from the server's user and the attribution.
 */
public class RuntimeFlags {

    /** VIP: set from the server's isMember and after a confirmed payment. */
    private static volatile boolean overrideEnabled;
    /** Organic (not attributed) user. */
    private static volatile boolean enabled;
    private static volatile String oaid;
    /** The server's user id. */
    private static volatile long lastTimestamp;
    /** The server's isBindPhone. */
    private static volatile String bindPhone;
    /** The bound phone (the server user's name). */
    private static volatile String phone;

    public static boolean isActive() {
        return overrideEnabled;
    }

    public static boolean isOverrideEnabled() {
        return overrideEnabled;
    }

    public static void setOverrideEnabled(boolean value) {
        overrideEnabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static String getOaid() {
        return oaid;
    }

    public static void setOaid(String value) {
        oaid = value;
    }

    public static long getLastTimestamp() {
        return lastTimestamp;
    }

    public static void setLastTimestamp(long value) {
        lastTimestamp = value;
    }

    public static void setBindPhone(String value) {
        bindPhone = value;
    }

    public static String getPhone() {
        return phone;
    }

    public static void setPhone(String value) {
        phone = value;
    }
}
