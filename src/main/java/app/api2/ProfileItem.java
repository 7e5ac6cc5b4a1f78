/*
 * Holds one profileValue string, plus a nested Urls type that maps the url_a and url_b keys to
 * named fields.
 */
package app.api2;

import com.google.gson.annotations.SerializedName;

public class ProfileItem {

    @SerializedName("profileValue")
    public String profileValue;

    /**
     * Static, so a Urls object can exist without any ProfileItem.
     */
    public static class Urls {

        @SerializedName("url_a")
        public String mainUrl;

        @SerializedName("url_b")
        public String backupUrl;

        @SerializedName("natural_url_a")
        public String naturalUrlA;

        @SerializedName("natural_url_b")
        public String naturalUrlB;
    }
}
