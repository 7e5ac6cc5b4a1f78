package com.jalrabex.task.api.models;

/**
 * Body of addGold: the reward ad's ecpm and source earn gold for the user.
 */
public class AddGold {
    public String appCode;
    public String userId;
    public String deviceId;
    public String source;
    public float ecpm;
    public String isDouble;

    public void setUserId(long uuid) {
        userId = String.valueOf(uuid);
    }
}
