/*
 * Gson model where the JSON key id fills type; select has no annotation, so Gson uses its field
 * name.
 */
package com.zaldelix.wallpaper.api.models;

import com.google.gson.annotations.SerializedName;

public class TableModel {

    @SerializedName("name")
    public String name;
    @SerializedName("id")
    public String type;

    public boolean select = false;
}
