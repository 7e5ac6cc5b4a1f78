package com.zaldelix.wallpaper.model;

/**
 * One gallery album (a MediaStore bucket). The "all images" entry has bucketId -1 and isAll set.
 */
public class ImageDir {
    public int bucketId;
    public String name;
    public String coverPath;
    public int count;
    public boolean isAll;
    public boolean selected;
}
