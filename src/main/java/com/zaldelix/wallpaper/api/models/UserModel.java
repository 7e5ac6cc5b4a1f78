/*
 * Gson model for a user record. Flags such as isMember, isBindPhone and isBindWeixin are kept as
 * Strings exactly as sent, while userId, grade and balance are ints that Gson leaves at 0 when
 * their keys are absent.
 */
package com.zaldelix.wallpaper.api.models;

import com.google.gson.annotations.SerializedName;

public class UserModel {

    @SerializedName("headImg")
    public String headImg;
    @SerializedName("channelName")
    public String channelName;
    @SerializedName("advertName")
    public String advertName;
    @SerializedName("name")
    public String name;
    @SerializedName("userId")
    public int userId;
    @SerializedName("userCode")
    public String userCode;
    @SerializedName("isMember")
    public String isMember;
    @SerializedName("invalidTime")
    public String invalidTime;
    @SerializedName("userType")
    public String userType;
    @SerializedName("grade")
    public int grade;
    @SerializedName("balance")
    public int balance;
    @SerializedName("isBindPhone")
    public String isBindPhone;
    @SerializedName("isBindWeixin")
    public String isBindWeixin;
}
