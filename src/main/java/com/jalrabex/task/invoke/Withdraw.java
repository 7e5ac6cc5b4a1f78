/*
 * Opens the red-packet withdraw dialog by starting DialogActivity with WithdrawRedPacket as the
 * dialog class; parameters are ignored.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;

import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.dialogs.WithdrawRedPacket;

public class Withdraw implements IVMethod {
    private Activity activity;

    public Withdraw(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke(String... param) {
        activity.startActivity(DialogActivity.startIntent(activity, WithdrawRedPacket.class));
    }
}
