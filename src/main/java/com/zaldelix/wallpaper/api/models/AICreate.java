/*
 * Gson model for one selectable item; the JSON key name fills text and isSelect fills select,
 * which starts false.
 */
package com.zaldelix.wallpaper.api.models;

import com.google.gson.annotations.SerializedName;

public class AICreate {
    @SerializedName("isSelect")
    public boolean select = false;
    @SerializedName("type")
    public String type;
    @SerializedName("image")
    public String image;
    @SerializedName("name")
    public String text;
}
