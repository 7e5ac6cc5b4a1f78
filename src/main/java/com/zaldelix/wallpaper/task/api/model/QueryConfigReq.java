/*
 * Gson request body that asks for the "submit_audit_status" profile value, tagged with the app
 * code read from Manager at construction.
 */
package com.zaldelix.wallpaper.task.api.model;

import com.jalrabex.task.Manager;

import com.google.gson.annotations.SerializedName;

public class QueryConfigReq {

    @SerializedName("appCode")
    public String appCode = Manager.getInstance().getAppCode();
    @SerializedName("profileKey")
    public String profileKey = "submit_audit_status";

}
