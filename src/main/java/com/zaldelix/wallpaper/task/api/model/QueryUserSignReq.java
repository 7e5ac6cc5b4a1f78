/*
 * Gson request body that carries the app code and Manager's uuid as a string userId. Both values
 * are read when the object is constructed.
 */
package com.zaldelix.wallpaper.task.api.model;

import com.jalrabex.task.Manager;

import com.google.gson.annotations.SerializedName;

public class QueryUserSignReq {

    @SerializedName("appCode")
    public String appCode = Manager.getInstance().getAppCode();
    @SerializedName("userId")
    public String userId = String.valueOf(Manager.getInstance().getUuid());

}
