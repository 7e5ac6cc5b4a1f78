/*
 * Plain data holder with an int version, a must flag, a url and a message.
 */
package com.zaldelix.wallpaper.api.models;

public class UpdateModel {

    public int version;
    public boolean must;
    public String url;
    public String msg;
}
