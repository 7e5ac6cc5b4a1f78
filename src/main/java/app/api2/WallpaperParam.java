/*
 * Request body with both fields preset: app code "076" and profile key "wallpaper_type".
 */
package app.api2;

import com.google.gson.annotations.SerializedName;

public class WallpaperParam {

    @SerializedName("appCode")
    public String appCode = "076";
    @SerializedName("profileKey")
    public String profileKey = "wallpaper_type";
}
