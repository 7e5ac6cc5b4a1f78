/*
 * Serializable payload whose fields Gson writes under identical JSON keys: an image string, a mode
 * string, and a region.
 */
package com.zaldelix.wallpaper.api.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ImageCreate implements Serializable {
    @SerializedName("image")
    public String image;
    @SerializedName("mode")
    public String mode;
    /**
     * The region is an integer start corner plus width and height.
     */
    @SerializedName("startX")
    public int startX;
    @SerializedName("startY")
    public int startY;
    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
}
