package com.jalrabex.task.api.models;

public class AddGoldResult {
    // gold earned by this call
    public int gold;
    // the user's gold after it
    public long myGold;
}
