/*
 * Gson paging request for one wallpaper type; pageNum stays 0 unless set and numPerPage defaults
 * to 100 items.
 */
package com.zaldelix.wallpaper.api.models;

import com.google.gson.annotations.SerializedName;
import com.zaldelix.wallpaper.BuildConfig;

public class WallpaperType {
    @SerializedName("appCode")
    public String appCode = BuildConfig.APP_CODE;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("wallpaperType")
    public String wallpaperType;
    @SerializedName("numPerPage")
    public int numPerPage = 100;
}
