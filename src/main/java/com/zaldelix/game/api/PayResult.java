/*
 * Gson-mapped serializable account snapshot with membership, binding, balance, grade and user
 * identity fields, each read from the JSON key in its annotation.
 */
package com.zaldelix.game.api;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PayResult implements Serializable {

    /**
     * Yes/no flags such as isMember, isBindPhone and isBindWeixin are kept as strings, so callers
     * compare whatever text the JSON supplied.
     */
    @SerializedName("isMember")
    public String isMember;

    @SerializedName("invalidTime")
    public String invalidTime;

    @SerializedName("signStatus")
    public String signStatus;

    @SerializedName("name")
    public String name;

    @SerializedName("isBindPhone")
    public String isBindPhone;

    @SerializedName("advertName")
    public String advertName;

    @SerializedName("headImg")
    public String headImg;

    /**
     * balance, grade and userId are parsed as int, so Gson throws on a non-integer value such as
     * 1.5, while totalFee stays a string.
     */
    @SerializedName("balance")
    public int balance;

    @SerializedName("channelName")
    public String channelName;

    @SerializedName("userType")
    public String userType;

    @SerializedName("grade")
    public int grade;

    @SerializedName("userId")
    public int userId;

    @SerializedName("totalFee")
    public String totalFee;

    @SerializedName("userCode")
    public String userCode;

    @SerializedName("isBindWeixin")
    public String isBindWeixin;
}
