/*
 * Gson-mapped serializable record holding a SKU, pay channel, user id and order entrance under the
 * JSON keys given in each annotation.
 */
package com.zaldelix.game.api;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Pay implements Serializable {

    @SerializedName("sku")
    public String sku;

    @SerializedName("payChannel")
    public String payChannel;

    @SerializedName("userId")
    public int userId;

    @SerializedName("orderEntrance")
    public String orderEntrance;

}
