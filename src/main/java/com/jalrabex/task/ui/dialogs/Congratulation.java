/*
 * Dialog that shows the user's money as a string, bound to its layout as MODE_VALUE_3. It can be
 * dismissed by a tap outside, by back, or by any click.
 */
package com.jalrabex.task.ui.dialogs;

import android.content.Context;

import com.jalrabex.task.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;

import app.task.TaskState;
import app.task.config.StorageModes;

/**
 * Shown when the page reports a red packet opened: the money the user now holds.
 */
public class Congratulation extends BaseDialog implements BindData.OnClickListener {
    /**
     * The initializer runs after super(context) returns, so getContext() is set; the value is read
     * once at construction, and the dialog shows that snapshot even if it is shown later.
     */
    public String money = String.valueOf(TaskState.getMoney(getContext()));

    public Congratulation(Context context) {
        super(context);
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(StorageModes.MODE_VALUE_3, this);
    }

    @Override
    public int layout() {
        return R.layout.task_dialog_congratulation;
    }

    @Override
    public int width() {
        // 280 dp converted to pixels for the window width.
        return ScreenManager.dip2px(280);
    }

    @Override
    public boolean touchClose() {
        return true;
    }

    @Override
    public boolean backClose() {
        return true;
    }

    @Override
    public void onClick(int id) {
        // Any click id, close or otherwise, dismisses.
        dismiss();
    }
}
