/*
 * Request body for a profile lookup: the fixed app code "076" plus a profileKey that the caller
 * sets.
 */
package app.api2;

import com.google.gson.annotations.SerializedName;

public class ProfileParam {

    @SerializedName("appCode")
    public String appCode = "076";
    @SerializedName("profileKey")
    public String profileKey;
}
