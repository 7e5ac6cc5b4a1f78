/*
 * Opens the red-packet screen, LuckRedPacketActivity, with an explicit intent from the held
 * activity; parameters are ignored.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;
import android.content.Intent;

import com.jalrabex.task.ui.activities.LuckRedPacketActivity;

/**
 * 打开拆红包页面
 */
public class LuckRedPacket implements IVMethod {
    private Activity activity;

    public LuckRedPacket(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke(String... param) {
        Intent intent = new Intent(activity, LuckRedPacketActivity.class);
        activity.startActivity(intent);
    }
}
