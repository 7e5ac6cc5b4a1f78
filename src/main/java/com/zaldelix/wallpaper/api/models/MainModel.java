/*
 * Gson holder for a category list and a wallpaper list. Each nested item carries an action format
 * string that is expanded with the running app's package name.
 */
package com.zaldelix.wallpaper.api.models;

import android.content.Context;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MainModel {
    public List<Category> categories;
    public List<Wallpaper> wallpapers;

    public static class Wallpaper implements Serializable {
        public int id;
        public String name;
        public String thumb;
        /**
         * The JSON key "path" fills this field, so the name differs from the wire name.
         */
        @SerializedName("path")
        public String image;
        public String action;
        public boolean like;
        /**
         * Starts at 100 and keeps that value unless the parsed data supplies likeNun.
         */
        public int likeNun = 100;
        @SerializedName("is_vip")
        public boolean vipUse;
        @SerializedName("type")
        public String type;
        @SerializedName("wall_paper_type")
        public String wallPaperType;

        /**
         * Substitutes the package name into action, e.g. "%s.show" with package "a.b" gives
         * "a.b.show"; a null action makes String.format throw NullPointerException.
         */
        public String getAction(Context context) {
            return String.format(action, context.getPackageName());
        }
    }

    public static class Category {
        public int id;
        public String title;
        public String image;
        public String description;
        // Format string; the package name is filled in by getAction2
        public String action;

        /**
         * Same expansion as Wallpaper.getAction; action must be non-null.
         */
        public String getAction2(Context context) {
            return String.format(action, context.getPackageName());
        }
    }
}
