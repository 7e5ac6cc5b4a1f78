package app.api2;

import json.LoadingDialog;

/**
 * Paging defaults: pageNum starts at 0 and numPerPage at 100.
 */
public class WallpaperQuery {

    @LoadingDialog("appCode")
    public String appCode = "076";
    @LoadingDialog("pageNum")
    public int pageNum;
    @LoadingDialog("numPerPage")
    public int numPerPage = 100;
    @LoadingDialog("wallpaperType")
    public String wallpaperType;
}
