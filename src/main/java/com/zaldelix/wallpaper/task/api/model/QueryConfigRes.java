package com.zaldelix.wallpaper.task.api.model;

import json.JsonKey;

/**
 * Response carrying one profile setting as a key and its string value.
 */
public class QueryConfigRes {

    @JsonKey("profileKey")
    public String profileKey;
    @JsonKey("profileValue")
    public String profileValue;

}
