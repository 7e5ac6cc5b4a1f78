/*
 * Item with an id and a name read from JSON.
 */
package app.api2;

import com.google.gson.annotations.SerializedName;

public class NamedItem {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;

    /**
     * Has no annotation and starts false until the caller marks it.
     */
    public boolean selected = false;
}
