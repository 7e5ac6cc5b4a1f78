package app.api2;

import json.LoadingDialog;

public class WallpaperParam {

    @LoadingDialog("appCode")
    public String appCode = "076";
    /**
     * profileKey defaults to "wallpaper_type", whereas ProfileParam leaves it null.
     */
    @LoadingDialog("profileKey")
    public String profileKey = "wallpaper_type";
}
