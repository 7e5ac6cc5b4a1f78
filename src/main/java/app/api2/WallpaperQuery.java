/*
 * Paged wallpaper request. pageNum is 0 until set, and wallpaperType is null until set.
 */
package app.api2;

import com.google.gson.annotations.SerializedName;

public class WallpaperQuery {

    @SerializedName("appCode")
    public String appCode = "076";
    @SerializedName("pageNum")
    public int pageNum;
    /**
     * Each page asks for 100 items by default.
     */
    @SerializedName("numPerPage")
    public int numPerPage = 100;
    @SerializedName("wallpaperType")
    public String wallpaperType;
}
