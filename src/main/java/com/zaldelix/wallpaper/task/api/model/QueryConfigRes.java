/*
 * Gson-mapped pair of a profile key and its string value, read from a JSON reply.
 */
package com.zaldelix.wallpaper.task.api.model;

import com.google.gson.annotations.SerializedName;

public class QueryConfigRes {

    @SerializedName("profileKey")
    public String profileKey;
    @SerializedName("profileValue")
    public String profileValue;

}
