package com.zaldelix.wallpaper.api.models;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import json.JsonName;

public class WallpaperTypeRes implements Serializable {
    @JsonName("currentPage")
    public int currentPage;
    @JsonName("numPerPage")
    public int numPerPage;
    @JsonName("totalCount")
    public int totalCount;
    @JsonName("recordList")
    public List<Wallpaper> wallpapers;

    public static class Wallpaper implements Serializable {
        public int page;
        @JsonName("wallpaperType")
        public int wallpaperType;
        @JsonName("url")
        public String url;

        /**
         * A non-empty url decides by its case-sensitive ".mp4" suffix alone. wallpaperType 2
         * counts only when url is null or empty.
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
