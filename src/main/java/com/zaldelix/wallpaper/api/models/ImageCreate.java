package com.zaldelix.wallpaper.api.models;

import java.io.Serializable;

import json.JsonName;

public class ImageCreate implements Serializable {
    @JsonName("image")
    public String image;
    @JsonName("mode")
    public String mode;
    @JsonName("startX")
    public int startX;
    @JsonName("startY")
    public int startY;
    @JsonName("width")
    public int width;
    @JsonName("height")
    public int height;
}
