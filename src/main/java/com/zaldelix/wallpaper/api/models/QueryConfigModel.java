/*
 * Gson request naming a profile key to query, with appCode preset from BuildConfig.
 */
package com.zaldelix.wallpaper.api.models;

import com.google.gson.annotations.SerializedName;
import com.zaldelix.wallpaper.BuildConfig;

public class QueryConfigModel {
    @SerializedName("profileKey")
    public String profileKey;
    @SerializedName("appCode")
    public String appCode = BuildConfig.APP_CODE;
}
