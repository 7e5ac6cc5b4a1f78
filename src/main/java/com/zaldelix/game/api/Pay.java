package com.zaldelix.game.api;

import java.io.Serializable;

import t.LoadingDialog;

public class Pay implements Serializable {

    @LoadingDialog("sku")
    public String sku;

    @LoadingDialog("payChannel")
    public String payChannel;

    @LoadingDialog("userId")
    public int userId;

    @LoadingDialog("orderEntrance")
    public String orderEntrance;

}
