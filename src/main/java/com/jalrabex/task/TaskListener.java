package com.jalrabex.task;

import android.app.Activity;
import android.app.Dialog;

import com.jalrabex.task.ui.dialogs.LoadAdDialog;

import app.task.config.LoginCallback;

/**
 * What the host app does for the task module: the dialog shown while a full-screen ad loads, and
 * the sign-in (type 0 is WeChat).
 */
public interface TaskListener {

    default Dialog loadDialog(Activity activity) {
        return new LoadAdDialog(activity);
    }

    void loginIn(int type, LoginCallback callback);
}
