package com.zaldelix.game.api;

import java.io.Serializable;

import t.LoadingDialog;

public class PayResult implements Serializable {

    @LoadingDialog("isMember")
    public String isMember;

    @LoadingDialog("invalidTime")
    public String invalidTime;

    @LoadingDialog("signStatus")
    public String signStatus;

    @LoadingDialog("name")
    public String name;

    @LoadingDialog("isBindPhone")
    public String isBindPhone;

    @LoadingDialog("advertName")
    public String advertName;

    @LoadingDialog("headImg")
    public String headImg;

    @LoadingDialog("balance")
    public int balance;

    @LoadingDialog("channelName")
    public String channelName;

    @LoadingDialog("userType")
    public String userType;

    @LoadingDialog("grade")
    public int grade;

    @LoadingDialog("userId")
    public int userId;

    @LoadingDialog("totalFee")
    public String totalFee;

    @LoadingDialog("userCode")
    public String userCode;

    @LoadingDialog("isBindWeixin")
    public String isBindWeixin;
}
