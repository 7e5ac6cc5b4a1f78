/*
 * Gson model holding a profile value as a raw String; the nested ProfileValue type declares four
 * URL fields but is not the type of profileValue.
 */
package com.zaldelix.wallpaper.api.models;

import com.google.gson.annotations.SerializedName;

public class ConfigModel {
    @SerializedName("profileValue")
    public String profileValue;

    public static class ProfileValue {

        @SerializedName("url_a")
        public String url_a;
        @SerializedName("natural_url_b")
        public String natural_url_b;
        @SerializedName("url_b")
        public String url_b;
        @SerializedName("natural_url_a")
        public String natural_url_a;
    }
}
