package app.api2;

import json.LoadingDialog;

public class UserInfo {

    @LoadingDialog("userCode")
    public String userCode;
    /**
     * userId, balance and grade are ints, so an unset value reads as 0.
     */
    @LoadingDialog("userId")
    public int userId;
    @LoadingDialog("userType")
    public String userType;
    /**
     * isMember, isBindWeixin and isBindPhone are Strings, not booleans; compare them as text.
     */
    @LoadingDialog("isMember")
    public String isMember;
    @LoadingDialog("balance")
    public int balance;
    @LoadingDialog("advertName")
    public String advertName;
    @LoadingDialog("isBindWeixin")
    public String isBindWeixin;
    @LoadingDialog("isBindPhone")
    public String isBindPhone;
    @LoadingDialog("headImg")
    public String headImg;
    @LoadingDialog("grade")
    public int grade;
    @LoadingDialog("invalidTime")
    public String invalidTime;
    @LoadingDialog("name")
    public String name;
    @LoadingDialog("channelName")
    public String channelName;
}
