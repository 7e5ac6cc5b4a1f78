/*
 * Gson request preset with the app code and the fixed profile key wallpaper_type.
 */
package com.zaldelix.wallpaper.api.models;

import com.google.gson.annotations.SerializedName;
import com.zaldelix.wallpaper.BuildConfig;

public class VideoTable {
    @SerializedName("appCode")
    public String appCode = BuildConfig.APP_CODE;
    @SerializedName("profileKey")
    public String profileKey = "wallpaper_type";
}
