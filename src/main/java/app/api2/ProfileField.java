/*
 * One profile entry as a key and value pair, read from the profileKey and profileValue JSON keys.
 */
package app.api2;

import com.google.gson.annotations.SerializedName;

public class ProfileField {

    @SerializedName("profileKey")
    public String profileKey;
    @SerializedName("profileValue")
    public String profileValue;
}
