/*
 * Gson model for a profile key together with its value as a String.
 */
package com.zaldelix.wallpaper.api.models;

import com.google.gson.annotations.SerializedName;

public class VideoTableRes {
    @SerializedName("profileKey")
    public String profileKey;
    @SerializedName("profileValue")
    public String profileValue;
}
