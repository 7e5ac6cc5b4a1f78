package com.zaldelix.wallpaper.model;

/**
 * One image of the device gallery (a MediaStore row).
 */
public class Image {
    public String displayName;
    public String path;
    public boolean selected;
}
