package com.zaldelix.wallpaper.task.api.model;

import com.jalrabex.task.Manager;

import json.JsonKey;

/**
 * Request body; profileKey is fixed, so only submit_audit_status is queried.
 */
public class QueryConfigReq {

    @JsonKey("appCode")
    public String appCode = Manager.getInstance().getAppCode();
    @JsonKey("profileKey")
    public String profileKey = "submit_audit_status";

}
