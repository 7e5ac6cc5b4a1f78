/*
 * User account data mapped from JSON by explicit key names. Membership, binding and type fields
 * are kept as strings and are never converted here. userId, balance and grade are ints, so they
 * read as 0 when their keys are missing.
 */
package app.api2;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("userCode")
    public String userCode;
    @SerializedName("userId")
    public int userId;
    @SerializedName("userType")
    public String userType;
    @SerializedName("isMember")
    public String isMember;
    @SerializedName("balance")
    public int balance;
    @SerializedName("advertName")
    public String advertName;
    @SerializedName("isBindWeixin")
    public String isBindWeixin;
    @SerializedName("isBindPhone")
    public String isBindPhone;
    @SerializedName("headImg")
    public String headImg;
    @SerializedName("grade")
    public int grade;
    /**
     * invalidTime is kept as raw text and is not parsed in this class.
     */
    @SerializedName("invalidTime")
    public String invalidTime;
    @SerializedName("name")
    public String name;
    @SerializedName("channelName")
    public String channelName;
}
