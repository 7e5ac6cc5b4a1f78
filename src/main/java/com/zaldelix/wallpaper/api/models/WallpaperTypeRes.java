/*
 * Gson model of one page of wallpaper records: current page, page size, total count and the
 * records. Each record has a URL and a numeric type, and isVideo decides from these whether it is
 * a video.
 */
package com.zaldelix.wallpaper.api.models;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WallpaperTypeRes implements Serializable {
    @SerializedName("currentPage")
    public int currentPage;
    @SerializedName("numPerPage")
    public int numPerPage;
    @SerializedName("totalCount")
    public int totalCount;
    /**
     * Filled from the JSON key "recordList".
     */
    @SerializedName("recordList")
    public List<Wallpaper> wallpapers;

    public static class Wallpaper implements Serializable {
        public int page;
        @SerializedName("wallpaperType")
        public int wallpaperType;
        @SerializedName("url")
        public String url;

        /**
         * A non-empty url decides alone: "x.mp4" is a video but "x.MP4" is not, because endsWith
         * is case-sensitive; only a null or empty url falls back to wallpaperType == 2.
         */
        public boolean isVideo() {
            if (!TextUtils.isEmpty(url)) {
                return url.endsWith(".mp4");
            } else {
                return 2 == wallpaperType;
            }
        }
    }
}
