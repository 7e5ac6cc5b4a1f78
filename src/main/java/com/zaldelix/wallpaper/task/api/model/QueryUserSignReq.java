package com.zaldelix.wallpaper.task.api.model;

import com.jalrabex.task.Manager;

import json.JsonKey;

public class QueryUserSignReq {

    @JsonKey("appCode")
    public String appCode = Manager.getInstance().getAppCode();
    @JsonKey("userId")
    public String userId = String.valueOf(Manager.getInstance().getUuid());

}
