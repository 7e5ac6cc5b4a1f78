/*
 * Request body that pairs a login token with the fixed app code "076", the device id from
 * RuntimeFlags.getOaid and a user id from RuntimeFlags.getLastTimestamp.
 */
package com.zaldelix.wallpaper.api.models;

import java.io.Serializable;

import app.prefs2.RuntimeFlags;

public class BindUser implements Serializable {
    public String loginToken;
    public String appCode;
    public String deviceId;
    public long userId;

    public BindUser(String loginToken) {
        this.appCode = "076";
        this.deviceId = RuntimeFlags.getOaid();
        this.userId = RuntimeFlags.getLastTimestamp();
        this.loginToken = loginToken;
    }
}
