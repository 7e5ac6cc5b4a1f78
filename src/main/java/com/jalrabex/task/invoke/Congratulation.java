/*
 * Opens the congratulation dialog by starting DialogActivity with the dialog class as its target;
 * parameters are ignored.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;

import com.jalrabex.task.ui.activities.DialogActivity;

/**
 * 显示恭喜弹窗
 */
public class Congratulation implements IVMethod {
    private Activity activity;

    public Congratulation(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke(String... param) {
        // The fully qualified name is needed because this invoker has the same simple name as the
        // dialog.
        activity.startActivity(DialogActivity.startIntent(activity, com.jalrabex.task.ui.dialogs.Congratulation.class));
    }
}
