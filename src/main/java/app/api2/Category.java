/*
 * Category entry read from JSON; the "isSelect" key maps to selected, which is false by default.
 */
package app.api2;

import com.google.gson.annotations.SerializedName;

public class Category {

    @SerializedName("type")
    public String type;
    @SerializedName("name")
    public String name;
    @SerializedName("image")
    public String image;

    @SerializedName("isSelect")
    public boolean selected = false;
}
